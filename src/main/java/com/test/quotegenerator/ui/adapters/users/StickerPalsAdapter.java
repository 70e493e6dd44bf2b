/*
 * Shows a grid of user profiles followed by one extra card that prompts the user to fill in their
 * own profile. The constructor appends a null entry, and getItemViewType maps that null to view
 * type 1, which inflates the fill-profile layout; profiles use type 0 and the user grid layout.
 * The fill-profile card reads the stored answers from PrefManager to decide which buttons appear.
 * Each button starts a picker or an activity, and a picker's result is saved back to PrefManager
 * before notifyDataSetChanged rebinds the card with the next steps. Taps on profile cards go to
 * the optional listener.
 */
package com.test.quotegenerator.ui.adapters.users;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MBTIProfiles;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class StickerPalsAdapter extends RecyclerView.Adapter<StickerPalsAdapter.BindingHolder> {

    /**
     * The same list object as the one passed in, including the appended null, so getItemCount
     * counts the card.
     */
    private List<UserProfile> items = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public StickerPalsAdapter(List<UserProfile> userProfiles, ItemClickListener itemClickListener) {
        this.items = userProfiles;
        this.itemClickListener = itemClickListener;
        // A trailing null entry is shown as the fill-profile card
        userProfiles.add(null);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 uses the user grid layout and type 1 uses the fill-profile layout. Both kinds
        // share one holder class, and findViewById returns null for any view a layout lacks.
        int layoutId = R.layout.item_user_grid;
        if(viewType == 1) {
            layoutId = R.layout.item_sticker_pals_fill_profile;
        }
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Any null in the list, not only the last entry, gets the fill-profile type.
        if(items.get(position) == null)
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {
        final UserProfile userProfile = items.get(position);
        // Profile rows load the Facebook picture from the profile's id and show the first name.
        if(userProfile != null) {
            UtilsUI.loadImageRoundedCorners(holder.intentionImage, Utils.getFacebookProfilePictureUrl(userProfile.getFacebookId()));
            holder.intentionTitle.setText(userProfile.getFacebookFirstName());
            holder.container.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemsClicked(userProfile);
                }
            });
        } else {
            // The null entry is bound as the fill-profile card.
            initProfileView(holder);
        }
    }

    private void initProfileView(BindingHolder holder) {
        // The context comes from a view because the adapter holds none; it is used to start
        // activities and pickers.
        Context context = holder.btnIntroLine.getContext();
        String userDescription = PrefManager.instance().getUserDescription();
        if(userDescription != null) {
            holder.btnIntroLine.setVisibility(View.GONE);
        }

        // The personality button shows until an MBTI profile is known. btnPersonalityType already
        // has the id btn_my_personality_type, and View.findViewById returns the view itself when
        // its own id matches, so the listener is set on that same view.
        holder.btnPersonalityType.setVisibility(MBTIProfiles.isKnownUserProfile() ? View.GONE : View.VISIBLE);
        holder.btnPersonalityType.findViewById(R.id.btn_my_personality_type).setOnClickListener(view ->
            context.startActivity(new Intent(context, QuestionsActivity.class))
        );

        // Picking a text saves its id as the user description. notifyDataSetChanged then rebinds
        // the card, which hides this button and reveals the next steps.
        holder.btnIntroLine.setOnClickListener(v -> {
            PickHelper.with(context)
                    .pickText("D1A4ED")
                    .subscribe(textsResult -> {
                        AnalyticsHelper.sendEvent("User", "UserDescriptionPrototypeId", textsResult.textId);
                        PrefManager.instance().setUserDescription(textsResult.textId);
                        notifyDataSetChanged();
                    });
        });

        // The image pickers and the quiz appear only once a description exists, and each picker
        // button shows only while its own choice is still unset.
        if(PrefManager.instance().getUserDescription() != null) {
            holder.btnIntroLine.setVisibility(View.GONE);
            holder.btnPickFlower.setVisibility(PrefManager.instance().getUserFlower() == null ? View.VISIBLE : View.GONE);
            holder.btnPickLandscape.setVisibility(PrefManager.instance().getUserLandscape() == null ? View.VISIBLE : View.GONE);
            holder.btnPickAnimal.setVisibility(PrefManager.instance().getUserAnimal() == null ? View.VISIBLE : View.GONE);
            holder.btnQuiz.setVisibility(View.VISIBLE);
            // Each picker reads images from a fixed asset folder, logs the chosen image's
            // filename, saves it to PrefManager and rebinds, so the finished button hides.
            holder.btnPickAnimal.setOnClickListener(v -> {
                PickHelper.with(context)
                        .pickImage("themes/profileAnimals",context.getString(R.string.pick_animal_title))
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String selectedImage) throws Exception {
                                AnalyticsHelper.sendEvent("User", "UserAnimal", Utils.getFilenameFromUri(selectedImage));
                                PrefManager.instance().setUserAnimal(selectedImage);
                                notifyDataSetChanged();
                            }
                        });
            });

            holder.btnPickFlower.setOnClickListener(v -> {
                PickHelper.with(context)
                        .pickImage("themes/profileFlowers", context.getString(R.string.pick_flower_title))
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String selectedImage) throws Exception {
                                AnalyticsHelper.sendEvent("User", "UserFlower", Utils.getFilenameFromUri(selectedImage));
                                PrefManager.instance().setUserFlower(selectedImage);
                                notifyDataSetChanged();
                            }
                        });
            });

            holder.btnPickLandscape.setOnClickListener(v -> {
                PickHelper.with(context)
                        .pickImage("themes/profileLandscapes", context.getString(R.string.pick_landscape_title))
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String selectedImage) throws Exception {
                                AnalyticsHelper.sendEvent("User", "UserLandscape", Utils.getFilenameFromUri(selectedImage));
                                PrefManager.instance().setUserLandscape(selectedImage);
                                notifyDataSetChanged();
                            }
                        });
            });

            // Opens the quiz list in pick mode through the isPickMode extra.
            holder.btnQuiz.setOnClickListener(v -> {
                Intent intent = new Intent(context, QuizListActivity.class);
                intent.putExtra("isPickMode", true);
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private View container;
        private ImageView intentionImage;
        private TextView intentionTitle;
        private View btnPersonalityType;
        private View btnIntroLine;
        private View btnPickAnimal;
        private View btnPickLandscape;
        private View btnQuiz;
        private View btnPickFlower;

        public BindingHolder(View v) {
            super(v);
            // The whole row is the click target for profile cards.
            container = v;
            intentionImage = v.findViewById(R.id.intention_image);
            intentionTitle = v.findViewById(R.id.intention_title);
            btnPersonalityType = v.findViewById(R.id.btn_my_personality_type);
            btnIntroLine = v.findViewById(R.id.btn_intro_line);
            btnPickAnimal = v.findViewById(R.id.btn_animal);
            btnPickLandscape = v.findViewById(R.id.btn_landscape);
            btnQuiz = v.findViewById(R.id.btn_quiz);
            btnPickFlower = v.findViewById(R.id.btn_flower);
        }
    }

    /**
     * Callback for a tapped profile card. It is never called for the fill-profile card, which sets
     * no container listener.
     */
    public interface ItemClickListener {
        void onItemsClicked(UserProfile userProfile);
    }
}
