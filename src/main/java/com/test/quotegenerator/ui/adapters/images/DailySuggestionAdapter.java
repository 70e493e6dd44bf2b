/*
 * Shows a mixed list of three row kinds: suggestion cards that share a sticker when tapped,
 * section title rows for items whose dailySuggestion is null, and one profile row for the null
 * entry at the end. getItemViewType picks the kind from the item, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder branches the same way to fill it. The profile row reads
 * and writes PrefManager settings directly. Each pick made there is stored and then followed by
 * notifyDataSetChanged, so the rebind hides the buttons whose values are now set.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.DailySuggestionItem;
import com.test.quotegenerator.io.model.MBTIProfiles;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.ui.fragments.tabs.RefreshableFragment;
import com.test.quotegenerator.ui.widget.SquareImageView;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Adapter for daily suggestions (recipient selector: mother, sweetheart, friend + sections and view types)
 */
public class DailySuggestionAdapter extends RecyclerView.Adapter<DailySuggestionAdapter.BindingHolder> {

  /**
   * Both values must differ from the default type that super.getItemViewType returns (0), which is
   * used for suggestion cards.
   */
  private static final int SUGGESTION_GROUP_TITLE_VIEW_TYPE = 2;
  private static final int PROFILE_VIEW_TYPE = 3;

  private List<DailySuggestionItem> items;
  private RefreshableFragment fragment;

  /**
   * The null is added to the caller's own list, so that list must be mutable, and the caller sees
   * the extra entry too. Passing the same list twice with showProfileView true gives two profile
   * rows.
   */
  public DailySuggestionAdapter(RefreshableFragment fragment, List<DailySuggestionItem> items, boolean showProfileView) {
    this.items = items;

    if (showProfileView) {
      // A null item at the end of the list is shown as the profile view
      items.add(null);
    }

    this.fragment = fragment;
  }

  @Override
  public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case SUGGESTION_GROUP_TITLE_VIEW_TYPE:
        return new BindingHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_suggestion_group_title, parent, false));

      case PROFILE_VIEW_TYPE:
        return new BindingHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fill_profile, parent, false));

      default:
        return new BindingHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_daily_suggestion, parent, false));
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The null check has to come first, because reading dailySuggestion on the null profile entry
    // would throw.
    if (items.get(position) == null) {
      return PROFILE_VIEW_TYPE;

    } else if (items.get(position).dailySuggestion == null) {
      return SUGGESTION_GROUP_TITLE_VIEW_TYPE;

    } else {
      return super.getItemViewType(position);
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public void onBindViewHolder(final BindingHolder holder, final int position) {
    // Uses the same order of checks as getItemViewType, so each branch only touches views that
    // exist in the layout inflated for that type.
    DailySuggestionItem item = items.get(position);

    if (item == null) {
      initProfileView(holder);
      return;

    } else if (item.dailySuggestion == null) {
      holder.tvTitle.setText(item.title);
      return;
    }

    DailySuggestion suggestion = item.dailySuggestion;
    // The full image URL is the shared prefix followed by the suggestion's image name.
    UtilsUI.loadImageRoundedCorners(holder.ivImage, Utils.getFullImagePrefix() + suggestion.getImageName());
    // The Quote copies the suggestion's content, prototype id and text id so the share call gets
    // the text together with the image link.
    Quote quote = new Quote();
    quote.setContent(suggestion.getContent());
    quote.setPrototypeId(suggestion.getPrototypeId());
    quote.setTextId(suggestion.getTextId());
    holder.tvText.setText(suggestion.getContent());

    // The whole card and the send button both lead to the same share path.
    holder.container.setOnClickListener(v -> onSuggestionChosen(suggestion, quote));
    holder.btnSend.setOnClickListener(v -> onSuggestionChosen(suggestion, quote));
  }

  private void onSuggestionChosen(DailySuggestion suggestion, Quote quote) {
    // The analytics context is set before the event, so the event and the share that follows are
    // attributed to daily suggestions.
    AnalyticsHelper.setImageTextContext("DailySuggestions");
    AnalyticsHelper.sendEvent("DailyIdeasSent", suggestion.getTextId());
    // The host fragment's activity must be an AppCompatActivity, or this cast throws
    // ClassCastException.
    Utils.shareSticker((AppCompatActivity) fragment.getActivity(), suggestion.getImageLink(), quote);
  }

  private void initProfileView(final BindingHolder holder) {
      if (PrefManager.instance().getUserDescription() != null) {
          holder.btnIntroLine.setVisibility(View.GONE);

      }

    // The personality button is only shown until a user profile is known.
    holder.btnPersonalityType.setVisibility(
            MBTIProfiles.isKnownUserProfile() ? View.GONE : View.VISIBLE);
    // findViewById also matches the view itself when its own id matches, so this listener lands on
    // btnPersonalityType.
    holder.btnPersonalityType.findViewById(R.id.btn_my_personality_type).setOnClickListener(
            v -> {
                Intent intent = new Intent(fragment.getActivity(), QuestionsActivity.class);

                fragment.startActivity(intent);
            });


    // After a text is picked, its textId is stored as the user description, and the rebind then
    // hides this button and shows the image pickers below.
    holder.btnIntroLine.setOnClickListener(
            v -> PickHelper.with(fragment.getActivity())
                    .pickText("D1A4ED")
                    .subscribe(textPrototype -> {
                      AnalyticsHelper.sendEvent("User", "UserDescriptionPrototypeId", textPrototype.textId);
                      PrefManager.instance().setUserDescription(textPrototype.textId);
                      notifyDataSetChanged();
                    })
    );

        // This block runs only once a user description exists. Each image picker stays visible
        // only while its preference is still null, so a pick plus the rebind hides that picker.
        if (PrefManager.instance().getUserDescription() != null) {

            holder.btnIntroLine.setVisibility(View.GONE);

            holder.btnPickFlower.setVisibility(PrefManager.instance().getUserFlower() == null ?
                    View.VISIBLE : View.GONE);

            holder.btnPickLandscape.setVisibility(PrefManager.instance().getUserLandscape() == null ?
                    View.VISIBLE : View.GONE);

            holder.btnPickAnimal.setVisibility(PrefManager.instance().getUserAnimal() == null ?
                    View.VISIBLE : View.GONE);

            holder.btnQuiz.setVisibility(View.VISIBLE);



            // The animal, flower and landscape pickers follow the same pattern: pick from an asset
            // folder with a titled dialog, log the picked file name, store the URL, then rebind.
            holder.btnPickAnimal.setOnClickListener(
                    v -> PickHelper.with(fragment.getActivity())
                            .pickImage("themes/profileAnimals", fragment.getString(R.string.pick_animal_title))
                            .subscribe(url -> {
                                AnalyticsHelper.sendEvent("User", "UserAnimal", Utils.getFilenameFromUri(url));
                                PrefManager.instance().setUserAnimal(url);
                                notifyDataSetChanged();
                            })
            );

            holder.btnPickFlower.setOnClickListener(
                    v -> {
                        PickHelper.with(fragment.getActivity())
                                .pickImage("themes/profileFlowers", fragment.getString(R.string.pick_flower_title))
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String url) {
                                        AnalyticsHelper.sendEvent("User", "UserFlower", Utils.getFilenameFromUri(url));
                                        PrefManager.instance().setUserFlower(url);

                                        notifyDataSetChanged();
                                    }
                                });
                    }
            );

            holder.btnPickLandscape.setOnClickListener(
                    v -> {
                        PickHelper.with(fragment.getActivity())
                                .pickImage("themes/profileLandscapes", fragment.getString(R.string.pick_landscape_title))
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String url) {
                                        AnalyticsHelper.sendEvent("User", "UserLandscape", Utils.getFilenameFromUri(url));
                                        PrefManager.instance().setUserLandscape(url);
                                        notifyDataSetChanged();
                                    }
                                });
                    }
            );

            // The quiz list opens with the isPickMode extra set to true.
            holder.btnQuiz.setOnClickListener(
                    v -> {
                        Intent intent = new Intent(fragment.getActivity(), QuizListActivity.class);
                        intent.putExtra("isPickMode", true);

                        fragment.startActivity(intent);
                    }
            );

        }

    // The checkboxes are loaded from preferences before the new listeners are attached. From then
    // on, each toggle writes straight to its preference, and the adapter keeps no copy of these
    // values.
    holder.cbMotherRecipient.setChecked(PrefManager.instance().isDailyMother());
    holder.cbFriendRecipient.setChecked(PrefManager.instance().isDailyFriend());
    holder.cbSweetheartRecipient.setChecked(PrefManager.instance().isDailySweetheart());
    holder.cbFacebookFriendsRecipient.setChecked(PrefManager.instance().isDailyFacebookFriend());

    holder.cbMotherRecipient.setOnCheckedChangeListener((buttonView, isChecked) ->
      PrefManager.instance().setDailyMother(isChecked));

    holder.cbFriendRecipient.setOnCheckedChangeListener((buttonView, isChecked) ->
            PrefManager.instance().setDailyFriend(isChecked));

    holder.cbSweetheartRecipient.setOnCheckedChangeListener((buttonView, isChecked) ->
            PrefManager.instance().setDailySweetheart(isChecked));

    // The Facebook friends preference is written through setKeyDailyFacebookFriend, unlike the
    // other three setters.
    holder.cbFacebookFriendsRecipient.setOnCheckedChangeListener((buttonView, isChecked) ->
            PrefManager.instance().setKeyDailyFacebookFriend(isChecked));

    // The toggles are already saved by the time this runs, so save only asks the fragment to
    // refresh its content.
    holder.btnSave.setOnClickListener(v -> fragment.refresh(null));

    // Each label button flips its checkbox. Because setChecked fires the change listener, the
    // preference is updated as well.
    holder.btnMother.setOnClickListener(v -> holder.cbMotherRecipient.setChecked(!holder.cbMotherRecipient.isChecked()));
    holder.btnFriend.setOnClickListener(v -> holder.cbFriendRecipient.setChecked(!holder.cbFriendRecipient.isChecked()));
    holder.btnSweetheart.setOnClickListener(v -> holder.cbSweetheartRecipient.setChecked(!holder.cbSweetheartRecipient.isChecked()));
    holder.btnFacebookFriends.setOnClickListener(v -> holder.cbFacebookFriendsRecipient.setChecked(!holder.cbFacebookFriendsRecipient.isChecked()));
  }

  @Override
  public int getItemCount() {
    // The count includes the trailing null profile entry when one was added.
    return items.size();
  }

  /**
   * One holder type serves all three layouts. findViewById gives null for views a layout lacks, so
   * only the fields belonging to this holder's view type are usable.
   */
  public static class BindingHolder extends RecyclerView.ViewHolder {
    private SquareImageView ivImage;
    private View container;
    private TextView tvText;
    private View btnSend;
    private View btnPersonalityType;
    private View btnIntroLine;
    private View btnPickAnimal;
    private View btnPickLandscape;
    private View btnQuiz;
    private View btnPickFlower;
    private CheckBox cbMotherRecipient;
    private CheckBox cbSweetheartRecipient;
    private CheckBox cbFriendRecipient;
    private View btnSave;
    private TextView tvTitle;
    private View btnMother;
    private View btnSweetheart;
    private View btnFriend;
    private CheckBox cbFacebookFriendsRecipient;
    private View btnFacebookFriends;

    public BindingHolder(View v) {
      super(v);
      ivImage = v.findViewById(R.id.iv_image);
      container = v.findViewById(R.id.container);
      tvText = v.findViewById(R.id.tv_text);
      btnSend = v.findViewById(R.id.btn_send);
      btnPersonalityType = v.findViewById(R.id.btn_my_personality_type);
      btnIntroLine = v.findViewById(R.id.btn_intro_line);
      btnPickAnimal = v.findViewById(R.id.btn_animal);
      btnPickLandscape = v.findViewById(R.id.btn_landscape);
      btnQuiz = v.findViewById(R.id.btn_quiz);
      btnPickFlower = v.findViewById(R.id.btn_flower);
      cbMotherRecipient = v.findViewById(R.id.cb_recipient_mother);
      cbSweetheartRecipient = v.findViewById(R.id.cb_recipient_sweetheart);
      cbFriendRecipient = v.findViewById(R.id.cb_recipient_friend);
      btnSave = v.findViewById(R.id.btn_save);
      tvTitle = v.findViewById(R.id.tv_title);
      btnMother = v.findViewById(R.id.btn_mum);
      btnSweetheart = v.findViewById(R.id.btn_sweetheart);
      btnFriend = v.findViewById(R.id.btn_friends);
      cbFacebookFriendsRecipient = v.findViewById(R.id.cb_recipient_facebook_friends);
      btnFacebookFriends = v.findViewById(R.id.btn_facebook_friends);
    }
  }
}
