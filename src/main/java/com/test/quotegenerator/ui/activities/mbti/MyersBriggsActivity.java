/*
 * Drives a one-screen Myers-Briggs flow by toggling observable flags that the data-bound layout
 * uses to switch between a welcome panel, a type picker, a test hint and a preview of content for
 * the chosen type and its opposite. The activity binds itself as the view model, so the layout can
 * call the public click methods directly. The picker's selection is restored from PrefManager on
 * create and written back on stop. When launched with IS_PICK_MODE, the No button and any attempt
 * to preview are diverted to QuestionsActivity instead.
 */
package com.test.quotegenerator.ui.activities.mbti;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityMyersBriggsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.widget.SingleSelectionGroupView;
import com.test.quotegenerator.utils.UtilsMessages;

public class MyersBriggsActivity extends BaseActivity {

    /**
     * Panel visibility flags read by the layout; each transition sets them one by one, so a new
     * transition must clear the panel it leaves or two panels show at once.
     */
    public ObservableBoolean showWelcomeView = new ObservableBoolean(true);
    public ObservableBoolean showChooseMbtiView = new ObservableBoolean(false);
    public ObservableBoolean showTestHintView = new ObservableBoolean(false);
    public ObservableBoolean showFacebookUsersView = new ObservableBoolean(false);
    public ObservableBoolean showContainerOpposite = new ObservableBoolean(true);
    public ObservableField<Boolean> isDataLoading = new ObservableField<>(false);
    /**
     * Intent extra keys: MBTI_PARAMETER carries the group name to the content screens, and the two
     * booleans choose preview or pick behaviour when this screen is launched.
     */
    public static final String MBTI_PARAMETER = "mbti_value";
    public static final String IS_PREVIEW_MODE = "is_preview_mode";
    public static final String IS_PICK_MODE = "is_pick_mode";
    private ActivityMyersBriggsBinding binding;
    private SingleSelectionGroupView mbtiGroupView;
    /**
     * Set only by showMBTIPreview; the content click handlers pass them on as they are, so they
     * are null if no preview has been shown yet.
     */
    private String selectedMbtiGroup;
    private String oppositeMbtiGroup;

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendEvent("OpenMBTI");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myers_briggs);
        binding.setViewModel(this);
        // Index 1 of the group array closes the screen rather than previewing; any other index
        // fills and shows the preview panels.
        mbtiGroupView = new SingleSelectionGroupView(binding.containerMbti, getResources().getStringArray(R.array.mbti_groups), option -> {
            if (option == 1) {
                finish();
                return;
            }
            showMBTIPreview(option);
        });
        //loading previously saved mbti if any
        mbtiGroupView.setSelectedItem(PrefManager.instance().getMbtiGroup());
        // In preview mode a saved index opens the preview straight away; a negative saved value or
        // index 1 leaves the welcome panel up.
        if (getIntent().getBooleanExtra(IS_PREVIEW_MODE, false) && PrefManager.instance().getMbtiGroup() >= 0 && PrefManager.instance().getMbtiGroup() != 1) {
            showMBTIPreview(PrefManager.instance().getMbtiGroup());
        }
        if (getIntent().getBooleanExtra(IS_PICK_MODE, false)) {
            // Pick mode only relabels the No button; its click still goes through onNoClicked,
            // which hands over to the questions.
            binding.btnNo.setText(R.string.no);
        }

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // From the welcome or preview panel, back leaves the activity; from the picker or test
        // hint it returns to welcome instead.
        if (showWelcomeView.get() || showFacebookUsersView.get()) {
            super.onBackPressed();
        } else {
            showWelcomeView.set(true);
            showChooseMbtiView.set(false);
            showTestHintView.set(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //saving selected MBTI
        int selectedMbtiItem = mbtiGroupView.getSelectedItem();
        // A negative index means no selection, so nothing is saved or reported; the same index
        // picks the group name sent with the event.
        if (selectedMbtiItem >= 0) {
            PrefManager.instance().setMbtiGroup(mbtiGroupView.getSelectedItem());
            AnalyticsHelper.sendEvent(
                    "App",
                    "MBTISelected",
                    getResources().getStringArray(R.array.mbti_groups)[selectedMbtiItem]
            );
        }
    }

    public void onYesClicked(View view) {
        showWelcomeView.set(false);
        showChooseMbtiView.set(true);
        AnalyticsHelper.sendEvent("InitialMBTIKnowledge", "Yes");
        AnalyticsHelper.sendEvent("App", "MBTIYesOrNo", "Yes");
    }

    public void onNoClicked(View view) {
        AnalyticsHelper.sendEvent("InitialMBTIKnowledge", "No");
        AnalyticsHelper.sendEvent("App", "MBTIYesOrNo", "No");
        // In pick mode checkShowQuestions has already started QuestionsActivity and finished this
        // one, so the panels are left alone.
        if (checkShowQuestions()) {
            return;
        }
        showWelcomeView.set(false);
        showTestHintView.set(true);
    }

    public void onFBClicked(View view) {
        AnalyticsHelper.sendEvent("SameProfileFbPhoto");
        openMBTIContent(selectedMbtiGroup, UsersActivity.class);
    }

    public void onImagesClicked(View view) {
        AnalyticsHelper.sendEvent("SameProfilePopularImages");
        openMBTIContent(selectedMbtiGroup, ImagesActivity.class);
    }

    public void onMessagesClicked(View view) {
        AnalyticsHelper.sendEvent("SameProfilePopularTexts");
        openMBTIContent(selectedMbtiGroup, MessagesActivity.class);
    }

    public void onFBOppositeClicked(View view) {
        AnalyticsHelper.sendEvent("OppositeProfileFbPhoto");
        openMBTIContent(oppositeMbtiGroup, UsersActivity.class);
    }

    public void onImagesOppositeClicked(View view) {
        AnalyticsHelper.sendEvent("OppositeProfilePopularImages");
        openMBTIContent(oppositeMbtiGroup, ImagesActivity.class);
    }

    public void onMessagesOppositeClicked(View view) {
        AnalyticsHelper.sendEvent("OppositeProfilePopularTexts");
        openMBTIContent(oppositeMbtiGroup, MessagesActivity.class);
    }

    /**
     * Shared launcher for the six content handlers; the target activity receives the group name
     * under MBTI_PARAMETER.
     */
    public void openMBTIContent(final String mbti, final Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra(MBTI_PARAMETER, mbti);
        startActivity(intent);
    }

    public void onSearchNowClicked(View view) {
        // Opens a web search for an MBTI test in whichever app handles ACTION_VIEW for that URI.
        Intent goingToSearch = new Intent(Intent.ACTION_VIEW);
        goingToSearch.setData(Uri.parse("https://www.google.com.ua/?ion=1&espv=2#q=MBTI+test"));
        startActivity(goingToSearch);
    }

    private void showMBTIPreview(int option) {
        if (checkShowQuestions()) return;
        // Index 0 hides the opposite-type container; the opposite name is still computed and
        // written into its text views.
        showContainerOpposite.set(option != 0);
        showChooseMbtiView.set(false);
        showFacebookUsersView.set(true);
        // The option indexes the same array the picker was built from, so option 3 picks the
        // fourth entry, and that string becomes the group shown and passed on.
        selectedMbtiGroup = getResources().getStringArray(R.array.mbti_groups)[option];
        oppositeMbtiGroup = UtilsMessages.getOppositeMBTI(selectedMbtiGroup);
        //fill preview info
        binding.tvMbtiPeople.setText(String.format(getString(R.string.mbti_people_like_you), selectedMbtiGroup));
        binding.tvMbtiStickers.setText(String.format(getString(R.string.mbti_favorite_stickers), selectedMbtiGroup));
        binding.tvMbtiMessages.setText(String.format(getString(R.string.mbti_favorite_messages), selectedMbtiGroup));
        //opposite groups
        binding.tvMbtiPeopleOpposite.setText(String.format(getString(R.string.mbti_people_opposite), oppositeMbtiGroup));
        binding.tvMbtiStickersOpposite.setText(String.format(getString(R.string.mbti_stickers_opposite), oppositeMbtiGroup));
        binding.tvMbtiMessagesOpposite.setText(String.format(getString(R.string.mbti_messages_opposite), oppositeMbtiGroup));
    }

    private boolean checkShowQuestions() {
        // Returns true only after starting QuestionsActivity with the skip button and finishing
        // this screen; callers must return at once when it is true.
        boolean isPickMode = getIntent().getBooleanExtra(IS_PICK_MODE, false);
        if (isPickMode) {
            //show questions
            Intent intent = new Intent(this, QuestionsActivity.class);
            intent.putExtra(QuestionsActivity.SHOW_SKIP_BUTTON, true);
            startActivity(intent);
            finish();
        }
        return isPickMode;
    }
}
