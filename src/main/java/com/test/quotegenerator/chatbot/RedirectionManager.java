/*
 * Maps a bot sequence step's redirect parameters to navigation: the parameter type chooses the
 * screen and the path gives the category id or a tab name. Image, GIF and text categories open
 * their own activities, and a "Tab" step switches a tab on the main stickers screen.
 */
package com.test.quotegenerator.chatbot;

import android.app.Activity;
import android.content.Intent;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

public class RedirectionManager {
    public static void handleRedirectAction(Activity activity, BotSequence.Step step) {
        String type = step.getParameters().getType();
        // Any other type is ignored and nothing opens.
        switch (type) {
            case "ImageCategory": StickersImagesActivity.show(activity, step.getParameters().getPath(), null, ""); break;
            case "GifCategory": GifsListActivity.start(activity, "", step.getParameters().getPath()); break;
            // The path is passed as the preselected intention id with an empty label, and text
            // mode is turned on.
            case "TextCategory":
                Intent intent = new Intent(activity, PopularContentActivity.class);
                intent.putExtra("text_mode", true);
                Intention intention = new Intention();
                intention.setIntentionId(step.getParameters().getPath());
                intention.setLabel("");
                intent.putExtra("preselectedIntention", intention);
                activity.startActivity(intent);
                break;
            case "Tab":
                handleTabRedirection(activity, step);
                break;
            default:
                // ignore
        }
    }

    /**
     * Turns a tab name into an index, for example "Gifs" gives selectTab(4); an unknown name keeps
     * 0. The activity must be a StickersMainActivity, otherwise the cast throws
     * ClassCastException.
     */
    private static void handleTabRedirection(Activity activity, BotSequence.Step step) {
        int tab = 0;
        String path = step.getParameters().getPath();
        switch (path) {
            case "StickersEmoji": tab = 0; break;
            case "DailyIdeas": tab = 1; break;
            case "SurveyPony": tab = 2; break;
            case "Gifs": tab = 4; break;
            case "Huggy": tab = 6; break;
            case "UsefulMessages": tab = 7; break;
            case "Recipients": tab = 8; break;
            case "Vote": tab = 15; break;
        }
        ((StickersMainActivity)activity).selectTab(tab);
    }
}
