/*
 * Turns the root view of an inflated layout into its binding object. getDataBinder looks up the
 * layout's resource id in INTERNAL_LAYOUT_ID_LOOKUP to get an internal id from 1 to 91 and reads
 * the root view's tag. It passes both to one of two dispatch methods, chosen by (id - 1) / 50, and
 * the chosen case checks the tag against the string that layout expects, then builds the binding
 * or throws. getLayoutId works the other way, from tag string to resource id, and
 * convertBrIdToString names the two variable ids from BR. The lookup tables are filled once in
 * static initializers and only read after that.
 */
package com.test.quotegenerator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.test.quotegenerator.databinding.ActivityActivateKeyboardBindingImpl;
import com.test.quotegenerator.databinding.ActivityAdvertScreenBindingImpl;
import com.test.quotegenerator.databinding.ActivityBotBindingImpl;
import com.test.quotegenerator.databinding.ActivityFacebookMessengerReplyBindingImpl;
import com.test.quotegenerator.databinding.ActivityFavoritesBindingImpl;
import com.test.quotegenerator.databinding.ActivityGameStickersBindingImpl;
import com.test.quotegenerator.databinding.ActivityGifComposerBindingImpl;
import com.test.quotegenerator.databinding.ActivityGifPreviewBindingImpl;
import com.test.quotegenerator.databinding.ActivityGifsListBindingImpl;
import com.test.quotegenerator.databinding.ActivityIncomingNotificationBindingImpl;
import com.test.quotegenerator.databinding.ActivityKeyboardOnboardingBindingImpl;
import com.test.quotegenerator.databinding.ActivityLoginBindingImpl;
import com.test.quotegenerator.databinding.ActivityMyersBriggsBindingImpl;
import com.test.quotegenerator.databinding.ActivityNotificationsMessagesBindingImpl;
import com.test.quotegenerator.databinding.ActivityPickUserBindingImpl;
import com.test.quotegenerator.databinding.ActivityProfilePictureBindingImpl;
import com.test.quotegenerator.databinding.ActivityQuestionsBindingImpl;
import com.test.quotegenerator.databinding.ActivityQuizListBindingImpl;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBindingImpl;
import com.test.quotegenerator.databinding.ActivitySearchBindingImpl;
import com.test.quotegenerator.databinding.ActivitySendMessagePreviewBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickerPalsFilterBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersChooseUnlockBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersImagesBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersMainBindingImpl;
import com.test.quotegenerator.databinding.ActivitySuggestTextBindingImpl;
import com.test.quotegenerator.databinding.ActivityTextRecommendationBindingImpl;
import com.test.quotegenerator.databinding.ActivityUnlockUserProfileBindingImpl;
import com.test.quotegenerator.databinding.DialogDeveloperModeBindingImpl;
import com.test.quotegenerator.databinding.DialogGenderChooseBindingImpl;
import com.test.quotegenerator.databinding.DialogHelpUsBindingImpl;
import com.test.quotegenerator.databinding.DialogSendChooserBindingImpl;
import com.test.quotegenerator.databinding.DialogShareSettingsBindingImpl;
import com.test.quotegenerator.databinding.DialogThankYouRateUsBindingImpl;
import com.test.quotegenerator.databinding.FragmentChatbotBindingImpl;
import com.test.quotegenerator.databinding.FragmentDailySugestionsSwipeBindingImpl;
import com.test.quotegenerator.databinding.FragmentDonationBindingImpl;
import com.test.quotegenerator.databinding.FragmentProfileInfoBindingImpl;
import com.test.quotegenerator.databinding.FragmentPromoBindingImpl;
import com.test.quotegenerator.databinding.FragmentQuestionBindingImpl;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBindingImpl;
import com.test.quotegenerator.databinding.FragmentRecyclerViewOnboardingBindingImpl;
import com.test.quotegenerator.databinding.FragmentSideMenuBindingImpl;
import com.test.quotegenerator.databinding.FragmentStickerPalsBindingImpl;
import com.test.quotegenerator.databinding.FragmentSuggestionsSettingsBindingImpl;
import com.test.quotegenerator.databinding.FragmentTranslationCustomLanguageBindingImpl;
import com.test.quotegenerator.databinding.FragmentTranslationPreviewBindingImpl;
import com.test.quotegenerator.databinding.FragmentUserPageBindingImpl;
import com.test.quotegenerator.databinding.ItemAnimatedGifPreviewBindingImpl;
import com.test.quotegenerator.databinding.ItemBonusContentBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCarouselContainerBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCommandsContainerBindingImpl;
import com.test.quotegenerator.databinding.ItemBotTypingBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCardImageTextViewBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCardViewBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCarouselNoBtnBindingImpl;
import com.test.quotegenerator.databinding.ItemBotUserMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotTextMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotLinkBindingImpl;
import com.test.quotegenerator.databinding.ItemBotSequenceMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCardMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotImageMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotImageMessageFullBindingImpl;
import com.test.quotegenerator.databinding.ItemBotGifMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotGifMessageFullBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCommandsBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCommandsCenteredBindingImpl;
import com.test.quotegenerator.databinding.ItemBotOnboardingBindingImpl;
import com.test.quotegenerator.databinding.ItemBotOnboardingCommandsBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCarouselBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandSkipBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandViewBindingImpl;
import com.test.quotegenerator.databinding.ItemDailySuggestionBindingImpl;
import com.test.quotegenerator.databinding.ItemFacebookUserBindingImpl;
import com.test.quotegenerator.databinding.ItemFillProfileBindingImpl;
import com.test.quotegenerator.databinding.ItemFilterQuestionBindingImpl;
import com.test.quotegenerator.databinding.ItemFramePreviewBindingImpl;
import com.test.quotegenerator.databinding.ItemGifBindingImpl;
import com.test.quotegenerator.databinding.ItemGuessImageBindingImpl;
import com.test.quotegenerator.databinding.ItemNotificationBindingImpl;
import com.test.quotegenerator.databinding.ItemPictureBindingImpl;
import com.test.quotegenerator.databinding.ItemPictureRecommendationBindingImpl;
import com.test.quotegenerator.databinding.ItemProfileQuestionBindingImpl;
import com.test.quotegenerator.databinding.ItemProfileSettingBindingImpl;
import com.test.quotegenerator.databinding.ItemQuizSelectableBindingImpl;
import com.test.quotegenerator.databinding.ItemRecipientBindingImpl;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBindingImpl;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionWithDividerBindingImpl;
import com.test.quotegenerator.databinding.ItemSimpleQuizBindingImpl;
import com.test.quotegenerator.databinding.ItemUserGridBindingImpl;
import com.test.quotegenerator.databinding.KeyboardViewBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 91 without gaps. They start at 1 because SparseIntArray.get returns
   * 0 for a missing layout, so 0 must stay free to mean that this mapper does not handle the
   * layout.
   */
  private static final int LAYOUT_ACTIVITYACTIVATEKEYBOARD = 1;

  private static final int LAYOUT_ACTIVITYADVERTSCREEN = 2;

  private static final int LAYOUT_ACTIVITYBOT = 3;

  private static final int LAYOUT_ACTIVITYFACEBOOKMESSENGERREPLY = 4;

  private static final int LAYOUT_ACTIVITYFAVORITES = 5;

  private static final int LAYOUT_ACTIVITYGAMESTICKERS = 6;

  private static final int LAYOUT_ACTIVITYGIFCOMPOSER = 7;

  private static final int LAYOUT_ACTIVITYGIFPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYGIFSLIST = 9;

  private static final int LAYOUT_ACTIVITYINCOMINGNOTIFICATION = 10;

  private static final int LAYOUT_ACTIVITYKEYBOARDONBOARDING = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMYERSBRIGGS = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSMESSAGES = 14;

  private static final int LAYOUT_ACTIVITYPICKUSER = 15;

  private static final int LAYOUT_ACTIVITYPROFILEPICTURE = 16;

  private static final int LAYOUT_ACTIVITYQUESTIONS = 17;

  private static final int LAYOUT_ACTIVITYQUIZLIST = 18;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSENDMESSAGEPREVIEW = 21;

  private static final int LAYOUT_ACTIVITYSTICKERPALSFILTER = 22;

  private static final int LAYOUT_ACTIVITYSTICKERSCHOOSEUNLOCK = 23;

  private static final int LAYOUT_ACTIVITYSTICKERSIMAGES = 24;

  private static final int LAYOUT_ACTIVITYSTICKERSMAIN = 25;

  private static final int LAYOUT_ACTIVITYSUGGESTTEXT = 26;

  private static final int LAYOUT_ACTIVITYTEXTRECOMMENDATION = 27;

  private static final int LAYOUT_ACTIVITYUNLOCKUSERPROFILE = 28;

  private static final int LAYOUT_DIALOGDEVELOPERMODE = 29;

  private static final int LAYOUT_DIALOGGENDERCHOOSE = 30;

  private static final int LAYOUT_DIALOGHELPUS = 31;

  private static final int LAYOUT_DIALOGSENDCHOOSER = 32;

  private static final int LAYOUT_DIALOGSHARESETTINGS = 33;

  private static final int LAYOUT_DIALOGTHANKYOURATEUS = 34;

  private static final int LAYOUT_FRAGMENTCHATBOT = 35;

  private static final int LAYOUT_FRAGMENTDAILYSUGESTIONSSWIPE = 36;

  private static final int LAYOUT_FRAGMENTDONATION = 37;

  private static final int LAYOUT_FRAGMENTPROFILEINFO = 38;

  private static final int LAYOUT_FRAGMENTPROMO = 39;

  private static final int LAYOUT_FRAGMENTQUESTION = 40;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 41;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWONBOARDING = 42;

  private static final int LAYOUT_FRAGMENTSIDEMENU = 43;

  private static final int LAYOUT_FRAGMENTSTICKERPALS = 44;

  private static final int LAYOUT_FRAGMENTSUGGESTIONSSETTINGS = 45;

  private static final int LAYOUT_FRAGMENTTRANSLATIONCUSTOMLANGUAGE = 46;

  private static final int LAYOUT_FRAGMENTTRANSLATIONPREVIEW = 47;

  private static final int LAYOUT_FRAGMENTUSERPAGE = 48;

  private static final int LAYOUT_ITEMANIMATEDGIFPREVIEW = 49;

  /**
   * 50 is the last id for which (id - 1) / 50 gives 0, so it is the last case of the first
   * dispatch method.
   */
  private static final int LAYOUT_ITEMBONUSCONTENT = 50;

  /**
   * 51 starts index 1, since (51 - 1) / 50 = 1, so this id and every higher one are handled by the
   * second dispatch method.
   */
  private static final int LAYOUT_ITEMBOTCAROUSELCONTAINER = 51;

  private static final int LAYOUT_ITEMBOTCOMMANDSCONTAINER = 52;

  private static final int LAYOUT_ITEMBOTTYPING = 53;

  private static final int LAYOUT_ITEMCOMMANDCARDIMAGETEXTVIEW = 54;

  private static final int LAYOUT_ITEMCOMMANDCARDVIEW = 55;

  private static final int LAYOUT_ITEMCOMMANDCAROUSELNOBTN = 56;

  private static final int LAYOUT_ITEMDAILYSUGGESTION = 57;

  private static final int LAYOUT_ITEMFACEBOOKUSER = 58;

  private static final int LAYOUT_ITEMFILLPROFILE = 59;

  private static final int LAYOUT_ITEMFILTERQUESTION = 60;

  private static final int LAYOUT_ITEMFRAMEPREVIEW = 61;

  private static final int LAYOUT_ITEMGIF = 62;

  private static final int LAYOUT_ITEMGUESSIMAGE = 63;

  private static final int LAYOUT_ITEMNOTIFICATION = 64;

  private static final int LAYOUT_ITEMPICTURE = 65;

  private static final int LAYOUT_ITEMPICTURERECOMMENDATION = 66;

  private static final int LAYOUT_ITEMPROFILEQUESTION = 67;

  private static final int LAYOUT_ITEMPROFILESETTING = 68;

  private static final int LAYOUT_ITEMQUIZSELECTABLE = 69;

  private static final int LAYOUT_ITEMRECIPIENT = 70;

  private static final int LAYOUT_ITEMSIDEMENUPROMOTION = 71;

  private static final int LAYOUT_ITEMSIDEMENUPROMOTIONWITHDIVIDER = 72;

  private static final int LAYOUT_ITEMSIMPLEQUIZ = 73;

  private static final int LAYOUT_ITEMUSERGRID = 74;

  private static final int LAYOUT_KEYBOARDVIEW = 75;

  /**
   * Ids 76 to 91 do not follow the alphabetical order of the earlier item layouts; dispatch
   * depends only on each number being unique and no higher than 100.
   */
  private static final int LAYOUT_ITEMBOTUSERMESSAGE = 76;

  private static final int LAYOUT_ITEMBOTTEXTMESSAGE = 77;

  private static final int LAYOUT_ITEMBOTLINK = 78;

  private static final int LAYOUT_ITEMBOTSEQUENCEMESSAGE = 79;

  private static final int LAYOUT_ITEMBOTCARDMESSAGE = 80;

  private static final int LAYOUT_ITEMBOTIMAGEMESSAGE = 81;

  private static final int LAYOUT_ITEMBOTIMAGEMESSAGEFULL = 82;

  private static final int LAYOUT_ITEMBOTGIFMESSAGE = 83;

  private static final int LAYOUT_ITEMBOTGIFMESSAGEFULL = 84;

  private static final int LAYOUT_ITEMBOTCOMMANDS = 85;

  private static final int LAYOUT_ITEMBOTCOMMANDSCENTERED = 86;

  private static final int LAYOUT_ITEMBOTONBOARDING = 87;

  private static final int LAYOUT_ITEMBOTONBOARDINGCOMMANDS = 88;

  private static final int LAYOUT_ITEMCOMMANDCAROUSEL = 89;

  private static final int LAYOUT_ITEMCOMMANDSKIP = 90;

  /**
   * 91 is the highest id. It sets the capacity of 91 in both lookup tables and stays below 101,
   * the first id that would need a third dispatch method.
   */
  private static final int LAYOUT_ITEMCOMMANDVIEW = 91;

  /**
   * Keys are R.layout resource ids and values are the internal ids above; a capacity of 91 holds
   * every put in the static block without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

  static {
    // Runs once when the class is initialized, before any getDataBinder call. A layout left out
    // here makes getDataBinder return null for it even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_activate_keyboard, LAYOUT_ACTIVITYACTIVATEKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_advert_screen, LAYOUT_ACTIVITYADVERTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_bot, LAYOUT_ACTIVITYBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_facebook_messenger_reply, LAYOUT_ACTIVITYFACEBOOKMESSENGERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_game_stickers, LAYOUT_ACTIVITYGAMESTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_gif_composer, LAYOUT_ACTIVITYGIFCOMPOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_gif_preview, LAYOUT_ACTIVITYGIFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_gifs_list, LAYOUT_ACTIVITYGIFSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_incoming_notification, LAYOUT_ACTIVITYINCOMINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_keyboard_onboarding, LAYOUT_ACTIVITYKEYBOARDONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_myers_briggs, LAYOUT_ACTIVITYMYERSBRIGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_notifications_messages, LAYOUT_ACTIVITYNOTIFICATIONSMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_pick_user, LAYOUT_ACTIVITYPICKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_profile_picture, LAYOUT_ACTIVITYPROFILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_questions, LAYOUT_ACTIVITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_quiz_list, LAYOUT_ACTIVITYQUIZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_recycler_view, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_send_message_preview, LAYOUT_ACTIVITYSENDMESSAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_sticker_pals_filter, LAYOUT_ACTIVITYSTICKERPALSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_stickers_choose_unlock, LAYOUT_ACTIVITYSTICKERSCHOOSEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_stickers_images, LAYOUT_ACTIVITYSTICKERSIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_stickers_main, LAYOUT_ACTIVITYSTICKERSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_suggest_text, LAYOUT_ACTIVITYSUGGESTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_text_recommendation, LAYOUT_ACTIVITYTEXTRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.activity_unlock_user_profile, LAYOUT_ACTIVITYUNLOCKUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.dialog_developer_mode, LAYOUT_DIALOGDEVELOPERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.dialog_gender_choose, LAYOUT_DIALOGGENDERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.dialog_help_us, LAYOUT_DIALOGHELPUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.dialog_send_chooser, LAYOUT_DIALOGSENDCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.dialog_share_settings, LAYOUT_DIALOGSHARESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.dialog_thank_you_rate_us, LAYOUT_DIALOGTHANKYOURATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_chatbot, LAYOUT_FRAGMENTCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_daily_sugestions_swipe, LAYOUT_FRAGMENTDAILYSUGESTIONSSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_donation, LAYOUT_FRAGMENTDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_profile_info, LAYOUT_FRAGMENTPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_promo, LAYOUT_FRAGMENTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_recycler_view_onboarding, LAYOUT_FRAGMENTRECYCLERVIEWONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_side_menu, LAYOUT_FRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_sticker_pals, LAYOUT_FRAGMENTSTICKERPALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_suggestions_settings, LAYOUT_FRAGMENTSUGGESTIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_translation_custom_language, LAYOUT_FRAGMENTTRANSLATIONCUSTOMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_translation_preview, LAYOUT_FRAGMENTTRANSLATIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.fragment_user_page, LAYOUT_FRAGMENTUSERPAGE);
    // From here the item layouts take internal ids 49 and up; keys are resource ids, so the order
    // of these puts does not change any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_animated_gif_preview, LAYOUT_ITEMANIMATEDGIFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bonus_content, LAYOUT_ITEMBONUSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_carousel_container, LAYOUT_ITEMBOTCAROUSELCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_commands_container, LAYOUT_ITEMBOTCOMMANDSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_typing, LAYOUT_ITEMBOTTYPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_command_card_image_text_view, LAYOUT_ITEMCOMMANDCARDIMAGETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_command_card_view, LAYOUT_ITEMCOMMANDCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_command_carousel_no_btn, LAYOUT_ITEMCOMMANDCAROUSELNOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_daily_suggestion, LAYOUT_ITEMDAILYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_facebook_user, LAYOUT_ITEMFACEBOOKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_fill_profile, LAYOUT_ITEMFILLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_filter_question, LAYOUT_ITEMFILTERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_frame_preview, LAYOUT_ITEMFRAMEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_gif, LAYOUT_ITEMGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_guess_image, LAYOUT_ITEMGUESSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_picture_recommendation, LAYOUT_ITEMPICTURERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_profile_question, LAYOUT_ITEMPROFILEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_profile_setting, LAYOUT_ITEMPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_quiz_selectable, LAYOUT_ITEMQUIZSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_recipient, LAYOUT_ITEMRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_side_menu_promotion, LAYOUT_ITEMSIDEMENUPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_side_menu_promotion_with_divider, LAYOUT_ITEMSIDEMENUPROMOTIONWITHDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_simple_quiz, LAYOUT_ITEMSIMPLEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_user_grid, LAYOUT_ITEMUSERGRID);
    // keyboard_view takes 75; the puts that follow give 76 to 91.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.keyboard_view, LAYOUT_KEYBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_user_message, LAYOUT_ITEMBOTUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_text_message, LAYOUT_ITEMBOTTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_link, LAYOUT_ITEMBOTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_sequence_message, LAYOUT_ITEMBOTSEQUENCEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_card_message, LAYOUT_ITEMBOTCARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_image_message, LAYOUT_ITEMBOTIMAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_image_message_full, LAYOUT_ITEMBOTIMAGEMESSAGEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_gif_message, LAYOUT_ITEMBOTGIFMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_gif_message_full, LAYOUT_ITEMBOTGIFMESSAGEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_commands, LAYOUT_ITEMBOTCOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_commands_centered, LAYOUT_ITEMBOTCOMMANDSCENTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_onboarding, LAYOUT_ITEMBOTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_bot_onboarding_commands, LAYOUT_ITEMBOTONBOARDINGCOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_command_carousel, LAYOUT_ITEMCOMMANDCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_command_skip, LAYOUT_ITEMCOMMANDSKIP);
    // Last put, giving 91 entries; each internal id appears once, which the two dispatch methods
    // rely on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.test.quotegenerator.R.layout.item_command_view, LAYOUT_ITEMCOMMANDVIEW);
  }

  /**
   * Builds the binding for internal ids 1 to 50 after checking the root view's tag against the one
   * that layout expects. It is called only from getDataBinder, with a non-null tag.
   */
  private final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 1, from R.layout.activity_activate_keyboard; (1 - 1) / 50 = 0 routes it here.
      // Any other tag, even a valid tag of another layout, throws instead of returning null.
      case  LAYOUT_ACTIVITYACTIVATEKEYBOARD: {
        if ("layout/activity_activate_keyboard_0".equals(tag)) {
          return new ActivityActivateKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_keyboard is invalid. Received: " + tag);
      }
      // Id 2, from R.layout.activity_advert_screen; (2 - 1) / 50 = 0. Its tag string is also the
      // InnerLayoutIdLookup key that getLayoutId turns back into R.layout.activity_advert_screen.
      case  LAYOUT_ACTIVITYADVERTSCREEN: {
        if ("layout/activity_advert_screen_0".equals(tag)) {
          return new ActivityAdvertScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advert_screen is invalid. Received: " + tag);
      }
      // Id 3, from R.layout.activity_bot; (3 - 1) / 50 = 0. On a mismatch the exception message
      // carries the tag received, which makes a wrong root view easy to spot.
      case  LAYOUT_ACTIVITYBOT: {
        if ("layout/activity_bot_0".equals(tag)) {
          return new ActivityBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot is invalid. Received: " + tag);
      }
      // Id 4, from R.layout.activity_facebook_messenger_reply; (4 - 1) / 50 = 0. The match is
      // exact and case-sensitive, and a tag that is not a String never equals the literal.
      case  LAYOUT_ACTIVITYFACEBOOKMESSENGERREPLY: {
        if ("layout/activity_facebook_messenger_reply_0".equals(tag)) {
          return new ActivityFacebookMessengerReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facebook_messenger_reply is invalid. Received: " + tag);
      }
      // Id 5, from R.layout.activity_favorites; (5 - 1) / 50 = 0. The tag cannot be null here,
      // because getDataBinder throws RuntimeException for an untagged view before it dispatches.
      case  LAYOUT_ACTIVITYFAVORITES: {
        if ("layout/activity_favorites_0".equals(tag)) {
          return new ActivityFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      // Id 6, from R.layout.activity_game_stickers; (6 - 1) / 50 = 0. The tag literal, the
      // exception text and the InnerLayoutIdLookup key all spell the layout name and must stay in
      // step.
      case  LAYOUT_ACTIVITYGAMESTICKERS: {
        if ("layout/activity_game_stickers_0".equals(tag)) {
          return new ActivityGameStickersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_stickers is invalid. Received: " + tag);
      }
      // Id 7, from R.layout.activity_gif_composer; (7 - 1) / 50 = 0. Each successful call builds a
      // new binding; nothing here caches or reuses one.
      case  LAYOUT_ACTIVITYGIFCOMPOSER: {
        if ("layout/activity_gif_composer_0".equals(tag)) {
          return new ActivityGifComposerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gif_composer is invalid. Received: " + tag);
      }
      // Id 8, from R.layout.activity_gif_preview; (8 - 1) / 50 = 0. The component argument goes
      // straight into the constructor along with the root view.
      case  LAYOUT_ACTIVITYGIFPREVIEW: {
        if ("layout/activity_gif_preview_0".equals(tag)) {
          return new ActivityGifPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gif_preview is invalid. Received: " + tag);
      }
      // Id 9, from R.layout.activity_gifs_list; (9 - 1) / 50 = 0. The plural gifs is part of the
      // expected tag, so a tag spelled activity_gif_list would throw.
      case  LAYOUT_ACTIVITYGIFSLIST: {
        if ("layout/activity_gifs_list_0".equals(tag)) {
          return new ActivityGifsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gifs_list is invalid. Received: " + tag);
      }
      // Id 10, from R.layout.activity_incoming_notification; (10 - 1) / 50 is 9 / 50, which
      // integer division truncates to 0.
      case  LAYOUT_ACTIVITYINCOMINGNOTIFICATION: {
        if ("layout/activity_incoming_notification_0".equals(tag)) {
          return new ActivityIncomingNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_notification is invalid. Received: " + tag);
      }
      // Id 11, from R.layout.activity_keyboard_onboarding; (11 - 1) / 50 = 0. getLayoutId on the
      // accepted tag returns the resource id whose lookup gives 11 again, so the two tables agree.
      case  LAYOUT_ACTIVITYKEYBOARDONBOARDING: {
        if ("layout/activity_keyboard_onboarding_0".equals(tag)) {
          return new ActivityKeyboardOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyboard_onboarding is invalid. Received: " + tag);
      }
      // Id 12, from R.layout.activity_login; (12 - 1) / 50 = 0. A bad tag throws rather than
      // returning null, so a known layout is never reported as having no binding.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 13, from R.layout.activity_myers_briggs; (13 - 1) / 50 = 0 keeps it in the first
      // dispatch method.
      case  LAYOUT_ACTIVITYMYERSBRIGGS: {
        if ("layout/activity_myers_briggs_0".equals(tag)) {
          return new ActivityMyersBriggsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myers_briggs is invalid. Received: " + tag);
      }
      // Id 14, from R.layout.activity_notifications_messages; (14 - 1) / 50 = 0. This layout has
      // one entry in each table, keyed once by resource id and once by tag.
      case  LAYOUT_ACTIVITYNOTIFICATIONSMESSAGES: {
        if ("layout/activity_notifications_messages_0".equals(tag)) {
          return new ActivityNotificationsMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications_messages is invalid. Received: " + tag);
      }
      // Id 15, from R.layout.activity_pick_user; (15 - 1) / 50 = 0. The case label is the named
      // constant, so its value may change as long as it stays between 1 and 50.
      case  LAYOUT_ACTIVITYPICKUSER: {
        if ("layout/activity_pick_user_0".equals(tag)) {
          return new ActivityPickUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_user is invalid. Received: " + tag);
      }
      // Id 16, from R.layout.activity_profile_picture; (16 - 1) / 50 = 0. When the tag does not
      // match, no binding is built and the mapper's state does not change.
      case  LAYOUT_ACTIVITYPROFILEPICTURE: {
        if ("layout/activity_profile_picture_0".equals(tag)) {
          return new ActivityProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_picture is invalid. Received: " + tag);
      }
      // Id 17, from R.layout.activity_questions; (17 - 1) / 50 = 0. The tag tested is the root
      // view's own tag, read once in getDataBinder.
      case  LAYOUT_ACTIVITYQUESTIONS: {
        if ("layout/activity_questions_0".equals(tag)) {
          return new ActivityQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questions is invalid. Received: " + tag);
      }
      // Id 18, from R.layout.activity_quiz_list; (18 - 1) / 50 = 0. The error text names
      // activity_quiz_list and then the tag actually received.
      case  LAYOUT_ACTIVITYQUIZLIST: {
        if ("layout/activity_quiz_list_0".equals(tag)) {
          return new ActivityQuizListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_list is invalid. Received: " + tag);
      }
      // Id 19, from R.layout.activity_recycler_view; (19 - 1) / 50 = 0. It is separate from
      // fragment_recycler_view, id 41, which has its own tag and binding class.
      case  LAYOUT_ACTIVITYRECYCLERVIEW: {
        if ("layout/activity_recycler_view_0".equals(tag)) {
          return new ActivityRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
      }
      // Id 20, from R.layout.activity_search; (20 - 1) / 50 = 0. equals is called on the literal,
      // so the tag may be any object, and only a String with the same characters matches.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Id 21, from R.layout.activity_send_message_preview; (21 - 1) / 50 = 0, so this method
      // handles it, not the second one.
      case  LAYOUT_ACTIVITYSENDMESSAGEPREVIEW: {
        if ("layout/activity_send_message_preview_0".equals(tag)) {
          return new ActivitySendMessagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_message_preview is invalid. Received: " + tag);
      }
      // Id 22, from R.layout.activity_sticker_pals_filter; (22 - 1) / 50 = 0. Only this layout's
      // tag passes; a fragment_sticker_pals tag, id 44, would throw here.
      case  LAYOUT_ACTIVITYSTICKERPALSFILTER: {
        if ("layout/activity_sticker_pals_filter_0".equals(tag)) {
          return new ActivityStickerPalsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_pals_filter is invalid. Received: " + tag);
      }
      // Id 23, from R.layout.activity_stickers_choose_unlock; (23 - 1) / 50 = 0. The check runs
      // before construction, so a wrong view never reaches the binding class.
      case  LAYOUT_ACTIVITYSTICKERSCHOOSEUNLOCK: {
        if ("layout/activity_stickers_choose_unlock_0".equals(tag)) {
          return new ActivityStickersChooseUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stickers_choose_unlock is invalid. Received: " + tag);
      }
      // Id 24, from R.layout.activity_stickers_images; (24 - 1) / 50 = 0. A match returns at once,
      // and no later case is tried.
      case  LAYOUT_ACTIVITYSTICKERSIMAGES: {
        if ("layout/activity_stickers_images_0".equals(tag)) {
          return new ActivityStickersImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stickers_images is invalid. Received: " + tag);
      }
      // Id 25, from R.layout.activity_stickers_main; (25 - 1) / 50 = 0, halfway through this
      // method's range of 1 to 50.
      case  LAYOUT_ACTIVITYSTICKERSMAIN: {
        if ("layout/activity_stickers_main_0".equals(tag)) {
          return new ActivityStickersMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stickers_main is invalid. Received: " + tag);
      }
      // Id 26, from R.layout.activity_suggest_text; (26 - 1) / 50 = 0. Every case ends in a return
      // or a throw, so control never falls through into the next case.
      case  LAYOUT_ACTIVITYSUGGESTTEXT: {
        if ("layout/activity_suggest_text_0".equals(tag)) {
          return new ActivitySuggestTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest_text is invalid. Received: " + tag);
      }
      // Id 27, from R.layout.activity_text_recommendation; (27 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYTEXTRECOMMENDATION: {
        if ("layout/activity_text_recommendation_0".equals(tag)) {
          return new ActivityTextRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_recommendation is invalid. Received: " + tag);
      }
      // Id 28, from R.layout.activity_unlock_user_profile; (28 - 1) / 50 = 0. It is the last of
      // the activity layouts, which take ids 1 to 28.
      case  LAYOUT_ACTIVITYUNLOCKUSERPROFILE: {
        if ("layout/activity_unlock_user_profile_0".equals(tag)) {
          return new ActivityUnlockUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_user_profile is invalid. Received: " + tag);
      }
      // Id 29, from R.layout.dialog_developer_mode, the first of six dialog layouts with ids 29 to
      // 34; (29 - 1) / 50 = 0.
      case  LAYOUT_DIALOGDEVELOPERMODE: {
        if ("layout/dialog_developer_mode_0".equals(tag)) {
          return new DialogDeveloperModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_developer_mode is invalid. Received: " + tag);
      }
      // Id 30, from R.layout.dialog_gender_choose; (30 - 1) / 50 = 0. Dialog layouts are matched
      // by tag exactly as activity layouts are.
      case  LAYOUT_DIALOGGENDERCHOOSE: {
        if ("layout/dialog_gender_choose_0".equals(tag)) {
          return new DialogGenderChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gender_choose is invalid. Received: " + tag);
      }
      // Id 31, from R.layout.dialog_help_us; (31 - 1) / 50 = 0.
      case  LAYOUT_DIALOGHELPUS: {
        if ("layout/dialog_help_us_0".equals(tag)) {
          return new DialogHelpUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help_us is invalid. Received: " + tag);
      }
      // Id 32, from R.layout.dialog_send_chooser; (32 - 1) / 50 = 0. The view passed in must be
      // the layout's root, because only its tag is compared.
      case  LAYOUT_DIALOGSENDCHOOSER: {
        if ("layout/dialog_send_chooser_0".equals(tag)) {
          return new DialogSendChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_chooser is invalid. Received: " + tag);
      }
      // Id 33, from R.layout.dialog_share_settings; (33 - 1) / 50 = 0.
      case  LAYOUT_DIALOGSHARESETTINGS: {
        if ("layout/dialog_share_settings_0".equals(tag)) {
          return new DialogShareSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_settings is invalid. Received: " + tag);
      }
      // Id 34, from R.layout.dialog_thank_you_rate_us, the last dialog layout; (34 - 1) / 50 = 0.
      case  LAYOUT_DIALOGTHANKYOURATEUS: {
        if ("layout/dialog_thank_you_rate_us_0".equals(tag)) {
          return new DialogThankYouRateUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_thank_you_rate_us is invalid. Received: " + tag);
      }
      // Id 35, from R.layout.fragment_chatbot, the first of the fragment layouts with ids 35 to
      // 48; (35 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTCHATBOT: {
        if ("layout/fragment_chatbot_0".equals(tag)) {
          return new FragmentChatbotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatbot is invalid. Received: " + tag);
      }
      // Id 36, from R.layout.fragment_daily_sugestions_swipe; (36 - 1) / 50 = 0. The tag must use
      // the resource name letter for letter as it is spelled there.
      case  LAYOUT_FRAGMENTDAILYSUGESTIONSSWIPE: {
        if ("layout/fragment_daily_sugestions_swipe_0".equals(tag)) {
          return new FragmentDailySugestionsSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_sugestions_swipe is invalid. Received: " + tag);
      }
      // Id 37, from R.layout.fragment_donation; (37 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTDONATION: {
        if ("layout/fragment_donation_0".equals(tag)) {
          return new FragmentDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation is invalid. Received: " + tag);
      }
      // Id 38, from R.layout.fragment_profile_info; (38 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTPROFILEINFO: {
        if ("layout/fragment_profile_info_0".equals(tag)) {
          return new FragmentProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
      }
      // Id 39, from R.layout.fragment_promo; (39 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTPROMO: {
        if ("layout/fragment_promo_0".equals(tag)) {
          return new FragmentPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo is invalid. Received: " + tag);
      }
      // Id 40, from R.layout.fragment_question; (40 - 1) / 50 = 0. It differs from
      // activity_questions, id 17, whose tag has another prefix and a plural.
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      // Id 41, from R.layout.fragment_recycler_view; (41 - 1) / 50 = 0. The onboarding variant's
      // tag begins with this one's stem, but equals compares whole strings, so the two never mix.
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new FragmentRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      // Id 42, from R.layout.fragment_recycler_view_onboarding; (42 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTRECYCLERVIEWONBOARDING: {
        if ("layout/fragment_recycler_view_onboarding_0".equals(tag)) {
          return new FragmentRecyclerViewOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_onboarding is invalid. Received: " + tag);
      }
      // Id 43, from R.layout.fragment_side_menu; (43 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTSIDEMENU: {
        if ("layout/fragment_side_menu_0".equals(tag)) {
          return new FragmentSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
      }
      // Id 44, from R.layout.fragment_sticker_pals; (44 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTSTICKERPALS: {
        if ("layout/fragment_sticker_pals_0".equals(tag)) {
          return new FragmentStickerPalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_pals is invalid. Received: " + tag);
      }
      // Id 45, from R.layout.fragment_suggestions_settings; (45 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTSUGGESTIONSSETTINGS: {
        if ("layout/fragment_suggestions_settings_0".equals(tag)) {
          return new FragmentSuggestionsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggestions_settings is invalid. Received: " + tag);
      }
      // Id 46, from R.layout.fragment_translation_custom_language; (46 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTTRANSLATIONCUSTOMLANGUAGE: {
        if ("layout/fragment_translation_custom_language_0".equals(tag)) {
          return new FragmentTranslationCustomLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation_custom_language is invalid. Received: " + tag);
      }
      // Id 47, from R.layout.fragment_translation_preview; (47 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTTRANSLATIONPREVIEW: {
        if ("layout/fragment_translation_preview_0".equals(tag)) {
          return new FragmentTranslationPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation_preview is invalid. Received: " + tag);
      }
      // Id 48, from R.layout.fragment_user_page, the last fragment layout; (48 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTUSERPAGE: {
        if ("layout/fragment_user_page_0".equals(tag)) {
          return new FragmentUserPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_page is invalid. Received: " + tag);
      }
      // Id 49, from R.layout.item_animated_gif_preview, the first item layout; (49 - 1) / 50 = 0,
      // so the item layouts start in this method and continue in the next.
      case  LAYOUT_ITEMANIMATEDGIFPREVIEW: {
        if ("layout/item_animated_gif_preview_0".equals(tag)) {
          return new ItemAnimatedGifPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_animated_gif_preview is invalid. Received: " + tag);
      }
      // Id 50, from R.layout.item_bonus_content, is the last id this method handles: (50 - 1) / 50
      // = 49 / 50 = 0. Id 51 goes to the second method.
      case  LAYOUT_ITEMBONUSCONTENT: {
        if ("layout/item_bonus_content_0".equals(tag)) {
          return new ItemBonusContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_content is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50, which getDataBinder never passes here.
    return null;
  }

  /**
   * Same tag check and construction for ids 51 to 91, the ids for which (id - 1) / 50 is 1.
   */
  private final ViewDataBinding internalGetViewDataBinder1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, from R.layout.item_bot_carousel_container, is this method's first id: (51 - 1) / 50
      // = 1 exactly. A case for it in the first method would never be reached.
      case  LAYOUT_ITEMBOTCAROUSELCONTAINER: {
        if ("layout/item_bot_carousel_container_0".equals(tag)) {
          return new ItemBotCarouselContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_carousel_container is invalid. Received: " + tag);
      }
      // Id 52, from R.layout.item_bot_commands_container; (52 - 1) / 50 = 1.
      case  LAYOUT_ITEMBOTCOMMANDSCONTAINER: {
        if ("layout/item_bot_commands_container_0".equals(tag)) {
          return new ItemBotCommandsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_commands_container is invalid. Received: " + tag);
      }
      // Id 53, from R.layout.item_bot_typing; (53 - 1) / 50 = 1. A matching tag builds the binding
      // and anything else throws, as in the first method.
      case  LAYOUT_ITEMBOTTYPING: {
        if ("layout/item_bot_typing_0".equals(tag)) {
          return new ItemBotTypingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_typing is invalid. Received: " + tag);
      }
      // Id 54, from R.layout.item_command_card_image_text_view; (54 - 1) / 50 = 1.
      case  LAYOUT_ITEMCOMMANDCARDIMAGETEXTVIEW: {
        if ("layout/item_command_card_image_text_view_0".equals(tag)) {
          return new ItemCommandCardImageTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_card_image_text_view is invalid. Received: " + tag);
      }
      // Id 55, from R.layout.item_command_card_view; (55 - 1) / 50 = 1. The image_text variant, id
      // 54, has a longer tag, and equals keeps the two apart.
      case  LAYOUT_ITEMCOMMANDCARDVIEW: {
        if ("layout/item_command_card_view_0".equals(tag)) {
          return new ItemCommandCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_card_view is invalid. Received: " + tag);
      }
      // Id 56, from R.layout.item_command_carousel_no_btn; (56 - 1) / 50 = 1. It is distinct from
      // item_command_carousel, id 89, even though the names share a prefix.
      case  LAYOUT_ITEMCOMMANDCAROUSELNOBTN: {
        if ("layout/item_command_carousel_no_btn_0".equals(tag)) {
          return new ItemCommandCarouselNoBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_carousel_no_btn is invalid. Received: " + tag);
      }
      // Id 57, from R.layout.item_daily_suggestion; (57 - 1) / 50 = 1.
      case  LAYOUT_ITEMDAILYSUGGESTION: {
        if ("layout/item_daily_suggestion_0".equals(tag)) {
          return new ItemDailySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_suggestion is invalid. Received: " + tag);
      }
      // Id 58, from R.layout.item_facebook_user; (58 - 1) / 50 = 1.
      case  LAYOUT_ITEMFACEBOOKUSER: {
        if ("layout/item_facebook_user_0".equals(tag)) {
          return new ItemFacebookUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_facebook_user is invalid. Received: " + tag);
      }
      // Id 59, from R.layout.item_fill_profile; (59 - 1) / 50 = 1.
      case  LAYOUT_ITEMFILLPROFILE: {
        if ("layout/item_fill_profile_0".equals(tag)) {
          return new ItemFillProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fill_profile is invalid. Received: " + tag);
      }
      // Id 60, from R.layout.item_filter_question; (60 - 1) / 50 = 1.
      case  LAYOUT_ITEMFILTERQUESTION: {
        if ("layout/item_filter_question_0".equals(tag)) {
          return new ItemFilterQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_question is invalid. Received: " + tag);
      }
      // Id 61, from R.layout.item_frame_preview; (61 - 1) / 50 = 1.
      case  LAYOUT_ITEMFRAMEPREVIEW: {
        if ("layout/item_frame_preview_0".equals(tag)) {
          return new ItemFramePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frame_preview is invalid. Received: " + tag);
      }
      // Id 62, from R.layout.item_gif. In the full round trip, getLayoutId on this tag gives
      // R.layout.item_gif, the lookup turns that into 62, and (62 - 1) / 50 = 1 lands here.
      case  LAYOUT_ITEMGIF: {
        if ("layout/item_gif_0".equals(tag)) {
          return new ItemGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gif is invalid. Received: " + tag);
      }
      // Id 63, from R.layout.item_guess_image; (63 - 1) / 50 = 1.
      case  LAYOUT_ITEMGUESSIMAGE: {
        if ("layout/item_guess_image_0".equals(tag)) {
          return new ItemGuessImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guess_image is invalid. Received: " + tag);
      }
      // Id 64, from R.layout.item_notification; (64 - 1) / 50 = 1.
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // Id 65, from R.layout.item_picture; (65 - 1) / 50 = 1. It differs from
      // item_picture_recommendation, id 66, whose tag is longer.
      case  LAYOUT_ITEMPICTURE: {
        if ("layout/item_picture_0".equals(tag)) {
          return new ItemPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
      }
      // Id 66, from R.layout.item_picture_recommendation; (66 - 1) / 50 = 1.
      case  LAYOUT_ITEMPICTURERECOMMENDATION: {
        if ("layout/item_picture_recommendation_0".equals(tag)) {
          return new ItemPictureRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_recommendation is invalid. Received: " + tag);
      }
      // Id 67, from R.layout.item_profile_question; (67 - 1) / 50 = 1.
      case  LAYOUT_ITEMPROFILEQUESTION: {
        if ("layout/item_profile_question_0".equals(tag)) {
          return new ItemProfileQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_question is invalid. Received: " + tag);
      }
      // Id 68, from R.layout.item_profile_setting; (68 - 1) / 50 = 1.
      case  LAYOUT_ITEMPROFILESETTING: {
        if ("layout/item_profile_setting_0".equals(tag)) {
          return new ItemProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
      }
      // Id 69, from R.layout.item_quiz_selectable; (69 - 1) / 50 = 1.
      case  LAYOUT_ITEMQUIZSELECTABLE: {
        if ("layout/item_quiz_selectable_0".equals(tag)) {
          return new ItemQuizSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_selectable is invalid. Received: " + tag);
      }
      // Id 70, from R.layout.item_recipient; (70 - 1) / 50 = 1.
      case  LAYOUT_ITEMRECIPIENT: {
        if ("layout/item_recipient_0".equals(tag)) {
          return new ItemRecipientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipient is invalid. Received: " + tag);
      }
      // Id 71, from R.layout.item_side_menu_promotion; (71 - 1) / 50 = 1.
      case  LAYOUT_ITEMSIDEMENUPROMOTION: {
        if ("layout/item_side_menu_promotion_0".equals(tag)) {
          return new ItemSideMenuPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_side_menu_promotion is invalid. Received: " + tag);
      }
      // Id 72, from R.layout.item_side_menu_promotion_with_divider; (72 - 1) / 50 = 1. It has its
      // own tag and binding class, separate from id 71.
      case  LAYOUT_ITEMSIDEMENUPROMOTIONWITHDIVIDER: {
        if ("layout/item_side_menu_promotion_with_divider_0".equals(tag)) {
          return new ItemSideMenuPromotionWithDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_side_menu_promotion_with_divider is invalid. Received: " + tag);
      }
      // Id 73, from R.layout.item_simple_quiz; (73 - 1) / 50 = 1.
      case  LAYOUT_ITEMSIMPLEQUIZ: {
        if ("layout/item_simple_quiz_0".equals(tag)) {
          return new ItemSimpleQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_quiz is invalid. Received: " + tag);
      }
      // Id 74, from R.layout.item_user_grid; (74 - 1) / 50 = 1.
      case  LAYOUT_ITEMUSERGRID: {
        if ("layout/item_user_grid_0".equals(tag)) {
          return new ItemUserGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_grid is invalid. Received: " + tag);
      }
      // Id 75, from R.layout.keyboard_view; (75 - 1) / 50 = 1. It is the only layout here whose
      // name has none of the activity, dialog, fragment or item prefixes.
      case  LAYOUT_KEYBOARDVIEW: {
        if ("layout/keyboard_view_0".equals(tag)) {
          return new KeyboardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyboard_view is invalid. Received: " + tag);
      }
      // Id 76, from R.layout.item_bot_user_message; (76 - 1) / 50 = 1. Ids from 76 on do not
      // follow the alphabetical order of the earlier items, which does not matter because dispatch
      // depends only on the number.
      case  LAYOUT_ITEMBOTUSERMESSAGE: {
        if ("layout/item_bot_user_message_0".equals(tag)) {
          return new ItemBotUserMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_user_message is invalid. Received: " + tag);
      }
      // Id 77, from R.layout.item_bot_text_message; (77 - 1) / 50 = 1.
      case  LAYOUT_ITEMBOTTEXTMESSAGE: {
        if ("layout/item_bot_text_message_0".equals(tag)) {
          return new ItemBotTextMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_text_message is invalid. Received: " + tag);
      }
      // Id 78, from R.layout.item_bot_link; (78 - 1) / 50 = 1.
      case  LAYOUT_ITEMBOTLINK: {
        if ("layout/item_bot_link_0".equals(tag)) {
          return new ItemBotLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_link is invalid. Received: " + tag);
      }
      // Id 79, from R.layout.item_bot_sequence_message; (79 - 1) / 50 = 1.
      case  LAYOUT_ITEMBOTSEQUENCEMESSAGE: {
        if ("layout/item_bot_sequence_message_0".equals(tag)) {
          return new ItemBotSequenceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_sequence_message is invalid. Received: " + tag);
      }
      // Id 80, from R.layout.item_bot_card_message; (80 - 1) / 50 = 1.
      case  LAYOUT_ITEMBOTCARDMESSAGE: {
        if ("layout/item_bot_card_message_0".equals(tag)) {
          return new ItemBotCardMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_card_message is invalid. Received: " + tag);
      }
      // Id 81, from R.layout.item_bot_image_message; (81 - 1) / 50 = 1. The full-size variant, id
      // 82, ends in _full and never passes this check.
      case  LAYOUT_ITEMBOTIMAGEMESSAGE: {
        if ("layout/item_bot_image_message_0".equals(tag)) {
          return new ItemBotImageMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_image_message is invalid. Received: " + tag);
      }
      // Id 82, from R.layout.item_bot_image_message_full; (82 - 1) / 50 = 1.
      case  LAYOUT_ITEMBOTIMAGEMESSAGEFULL: {
        if ("layout/item_bot_image_message_full_0".equals(tag)) {
          return new ItemBotImageMessageFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_image_message_full is invalid. Received: " + tag);
      }
      // Id 83, from R.layout.item_bot_gif_message; (83 - 1) / 50 = 1. The _full variant, id 84,
      // has its own case.
      case  LAYOUT_ITEMBOTGIFMESSAGE: {
        if ("layout/item_bot_gif_message_0".equals(tag)) {
          return new ItemBotGifMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_gif_message is invalid. Received: " + tag);
      }
      // Id 84, from R.layout.item_bot_gif_message_full; (84 - 1) / 50 = 1.
      case  LAYOUT_ITEMBOTGIFMESSAGEFULL: {
        if ("layout/item_bot_gif_message_full_0".equals(tag)) {
          return new ItemBotGifMessageFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_gif_message_full is invalid. Received: " + tag);
      }
      // Id 85, from R.layout.item_bot_commands; (85 - 1) / 50 = 1. Its tag is shorter than those
      // of item_bot_commands_centered, id 86, and item_bot_commands_container, id 52, and equals
      // keeps all three apart.
      case  LAYOUT_ITEMBOTCOMMANDS: {
        if ("layout/item_bot_commands_0".equals(tag)) {
          return new ItemBotCommandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_commands is invalid. Received: " + tag);
      }
      // Id 86, from R.layout.item_bot_commands_centered; (86 - 1) / 50 = 1.
      case  LAYOUT_ITEMBOTCOMMANDSCENTERED: {
        if ("layout/item_bot_commands_centered_0".equals(tag)) {
          return new ItemBotCommandsCenteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_commands_centered is invalid. Received: " + tag);
      }
      // Id 87, from R.layout.item_bot_onboarding; (87 - 1) / 50 = 1.
      case  LAYOUT_ITEMBOTONBOARDING: {
        if ("layout/item_bot_onboarding_0".equals(tag)) {
          return new ItemBotOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_onboarding is invalid. Received: " + tag);
      }
      // Id 88, from R.layout.item_bot_onboarding_commands; (88 - 1) / 50 = 1.
      case  LAYOUT_ITEMBOTONBOARDINGCOMMANDS: {
        if ("layout/item_bot_onboarding_commands_0".equals(tag)) {
          return new ItemBotOnboardingCommandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_onboarding_commands is invalid. Received: " + tag);
      }
      // Id 89, from R.layout.item_command_carousel; (89 - 1) / 50 = 1.
      case  LAYOUT_ITEMCOMMANDCAROUSEL: {
        if ("layout/item_command_carousel_0".equals(tag)) {
          return new ItemCommandCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_carousel is invalid. Received: " + tag);
      }
      // Id 90, from R.layout.item_command_skip; (90 - 1) / 50 = 1.
      case  LAYOUT_ITEMCOMMANDSKIP: {
        if ("layout/item_command_skip_0".equals(tag)) {
          return new ItemCommandSkipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_skip is invalid. Received: " + tag);
      }
      // Id 91, the highest; (91 - 1) / 50 = 1. An id of 101 or more would give index 2, which the
      // dispatcher has no case for.
      case  LAYOUT_ITEMCOMMANDVIEW: {
        if ("layout/item_command_view_0".equals(tag)) {
          return new ItemCommandViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 91.
    return null;
  }

  /**
   * Maps a layout resource id and its inflated root view to a binding. An unknown layout gives
   * null, a known layout with an untagged root throws RuntimeException, and a tag that does not
   * fit the layout throws IllegalArgumentException from the matching case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and internal ids start at 1, so 0 here means
    // this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts never need a
      // tag.
      final Object tag = view.getTag();
      // Without a tag there is nothing to check against, so a known layout throws here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becausefirst id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1, so the 91 cases split into 50 and 41.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinder0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinder1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for an index with no case, which cannot happen while the
    // highest id is 91.
    return null;
  }

  /**
   * Form for layouts that inflate to several root views; only the first view's tag is checked. The
   * switch has no case labels, so every layout in the table returns null after the tag check, and
   * an unknown layout returns null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which keeps views[0] below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view throws even though no binding would be
      // built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag and an unknown tag both
   * give 0, the same no-match value used in getDataBinder; for example, "layout/item_gif_0" yields
   * R.layout.item_gif.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call initializes InnerLayoutIdLookup and fills its map; the holder class puts that
    // work off until a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: 0 gives "_all" and 1 gives "viewModel", as in BR.
   * Any other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of libraries these bindings depend on, here only the base adapters mapper,
   * in a new list on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder whose static initializer runs when convertBrIdToString first uses it; its two entries
   * must match the ids in BR.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 fits both entries exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map, filled the first time getLayoutId uses it and never written
   * after that.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 91 rounds up to a 128-bucket table with a resize threshold of 96 at the
     * default 0.75 load factor, so the 91 puts never cause a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

    static {
      // Each key is the exact tag that the matching dispatch case accepts, so a tag accepted there
      // resolves here to the same layout.
      sKeys.put("layout/activity_activate_keyboard_0", com.test.quotegenerator.R.layout.activity_activate_keyboard);
      sKeys.put("layout/activity_advert_screen_0", com.test.quotegenerator.R.layout.activity_advert_screen);
      sKeys.put("layout/activity_bot_0", com.test.quotegenerator.R.layout.activity_bot);
      sKeys.put("layout/activity_facebook_messenger_reply_0", com.test.quotegenerator.R.layout.activity_facebook_messenger_reply);
      sKeys.put("layout/activity_favorites_0", com.test.quotegenerator.R.layout.activity_favorites);
      sKeys.put("layout/activity_game_stickers_0", com.test.quotegenerator.R.layout.activity_game_stickers);
      sKeys.put("layout/activity_gif_composer_0", com.test.quotegenerator.R.layout.activity_gif_composer);
      sKeys.put("layout/activity_gif_preview_0", com.test.quotegenerator.R.layout.activity_gif_preview);
      sKeys.put("layout/activity_gifs_list_0", com.test.quotegenerator.R.layout.activity_gifs_list);
      sKeys.put("layout/activity_incoming_notification_0", com.test.quotegenerator.R.layout.activity_incoming_notification);
      sKeys.put("layout/activity_keyboard_onboarding_0", com.test.quotegenerator.R.layout.activity_keyboard_onboarding);
      sKeys.put("layout/activity_login_0", com.test.quotegenerator.R.layout.activity_login);
      sKeys.put("layout/activity_myers_briggs_0", com.test.quotegenerator.R.layout.activity_myers_briggs);
      sKeys.put("layout/activity_notifications_messages_0", com.test.quotegenerator.R.layout.activity_notifications_messages);
      sKeys.put("layout/activity_pick_user_0", com.test.quotegenerator.R.layout.activity_pick_user);
      sKeys.put("layout/activity_profile_picture_0", com.test.quotegenerator.R.layout.activity_profile_picture);
      sKeys.put("layout/activity_questions_0", com.test.quotegenerator.R.layout.activity_questions);
      sKeys.put("layout/activity_quiz_list_0", com.test.quotegenerator.R.layout.activity_quiz_list);
      sKeys.put("layout/activity_recycler_view_0", com.test.quotegenerator.R.layout.activity_recycler_view);
      sKeys.put("layout/activity_search_0", com.test.quotegenerator.R.layout.activity_search);
      sKeys.put("layout/activity_send_message_preview_0", com.test.quotegenerator.R.layout.activity_send_message_preview);
      sKeys.put("layout/activity_sticker_pals_filter_0", com.test.quotegenerator.R.layout.activity_sticker_pals_filter);
      sKeys.put("layout/activity_stickers_choose_unlock_0", com.test.quotegenerator.R.layout.activity_stickers_choose_unlock);
      sKeys.put("layout/activity_stickers_images_0", com.test.quotegenerator.R.layout.activity_stickers_images);
      sKeys.put("layout/activity_stickers_main_0", com.test.quotegenerator.R.layout.activity_stickers_main);
      sKeys.put("layout/activity_suggest_text_0", com.test.quotegenerator.R.layout.activity_suggest_text);
      sKeys.put("layout/activity_text_recommendation_0", com.test.quotegenerator.R.layout.activity_text_recommendation);
      sKeys.put("layout/activity_unlock_user_profile_0", com.test.quotegenerator.R.layout.activity_unlock_user_profile);
      sKeys.put("layout/dialog_developer_mode_0", com.test.quotegenerator.R.layout.dialog_developer_mode);
      sKeys.put("layout/dialog_gender_choose_0", com.test.quotegenerator.R.layout.dialog_gender_choose);
      sKeys.put("layout/dialog_help_us_0", com.test.quotegenerator.R.layout.dialog_help_us);
      sKeys.put("layout/dialog_send_chooser_0", com.test.quotegenerator.R.layout.dialog_send_chooser);
      sKeys.put("layout/dialog_share_settings_0", com.test.quotegenerator.R.layout.dialog_share_settings);
      sKeys.put("layout/dialog_thank_you_rate_us_0", com.test.quotegenerator.R.layout.dialog_thank_you_rate_us);
      sKeys.put("layout/fragment_chatbot_0", com.test.quotegenerator.R.layout.fragment_chatbot);
      sKeys.put("layout/fragment_daily_sugestions_swipe_0", com.test.quotegenerator.R.layout.fragment_daily_sugestions_swipe);
      sKeys.put("layout/fragment_donation_0", com.test.quotegenerator.R.layout.fragment_donation);
      sKeys.put("layout/fragment_profile_info_0", com.test.quotegenerator.R.layout.fragment_profile_info);
      sKeys.put("layout/fragment_promo_0", com.test.quotegenerator.R.layout.fragment_promo);
      sKeys.put("layout/fragment_question_0", com.test.quotegenerator.R.layout.fragment_question);
      sKeys.put("layout/fragment_recycler_view_0", com.test.quotegenerator.R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_recycler_view_onboarding_0", com.test.quotegenerator.R.layout.fragment_recycler_view_onboarding);
      sKeys.put("layout/fragment_side_menu_0", com.test.quotegenerator.R.layout.fragment_side_menu);
      sKeys.put("layout/fragment_sticker_pals_0", com.test.quotegenerator.R.layout.fragment_sticker_pals);
      sKeys.put("layout/fragment_suggestions_settings_0", com.test.quotegenerator.R.layout.fragment_suggestions_settings);
      sKeys.put("layout/fragment_translation_custom_language_0", com.test.quotegenerator.R.layout.fragment_translation_custom_language);
      sKeys.put("layout/fragment_translation_preview_0", com.test.quotegenerator.R.layout.fragment_translation_preview);
      sKeys.put("layout/fragment_user_page_0", com.test.quotegenerator.R.layout.fragment_user_page);
      sKeys.put("layout/item_animated_gif_preview_0", com.test.quotegenerator.R.layout.item_animated_gif_preview);
      sKeys.put("layout/item_bonus_content_0", com.test.quotegenerator.R.layout.item_bonus_content);
      sKeys.put("layout/item_bot_carousel_container_0", com.test.quotegenerator.R.layout.item_bot_carousel_container);
      sKeys.put("layout/item_bot_commands_container_0", com.test.quotegenerator.R.layout.item_bot_commands_container);
      sKeys.put("layout/item_bot_typing_0", com.test.quotegenerator.R.layout.item_bot_typing);
      sKeys.put("layout/item_command_card_image_text_view_0", com.test.quotegenerator.R.layout.item_command_card_image_text_view);
      sKeys.put("layout/item_command_card_view_0", com.test.quotegenerator.R.layout.item_command_card_view);
      sKeys.put("layout/item_command_carousel_no_btn_0", com.test.quotegenerator.R.layout.item_command_carousel_no_btn);
      sKeys.put("layout/item_daily_suggestion_0", com.test.quotegenerator.R.layout.item_daily_suggestion);
      sKeys.put("layout/item_facebook_user_0", com.test.quotegenerator.R.layout.item_facebook_user);
      sKeys.put("layout/item_fill_profile_0", com.test.quotegenerator.R.layout.item_fill_profile);
      sKeys.put("layout/item_filter_question_0", com.test.quotegenerator.R.layout.item_filter_question);
      sKeys.put("layout/item_frame_preview_0", com.test.quotegenerator.R.layout.item_frame_preview);
      sKeys.put("layout/item_gif_0", com.test.quotegenerator.R.layout.item_gif);
      sKeys.put("layout/item_guess_image_0", com.test.quotegenerator.R.layout.item_guess_image);
      sKeys.put("layout/item_notification_0", com.test.quotegenerator.R.layout.item_notification);
      sKeys.put("layout/item_picture_0", com.test.quotegenerator.R.layout.item_picture);
      sKeys.put("layout/item_picture_recommendation_0", com.test.quotegenerator.R.layout.item_picture_recommendation);
      sKeys.put("layout/item_profile_question_0", com.test.quotegenerator.R.layout.item_profile_question);
      sKeys.put("layout/item_profile_setting_0", com.test.quotegenerator.R.layout.item_profile_setting);
      sKeys.put("layout/item_quiz_selectable_0", com.test.quotegenerator.R.layout.item_quiz_selectable);
      sKeys.put("layout/item_recipient_0", com.test.quotegenerator.R.layout.item_recipient);
      sKeys.put("layout/item_side_menu_promotion_0", com.test.quotegenerator.R.layout.item_side_menu_promotion);
      sKeys.put("layout/item_side_menu_promotion_with_divider_0", com.test.quotegenerator.R.layout.item_side_menu_promotion_with_divider);
      sKeys.put("layout/item_simple_quiz_0", com.test.quotegenerator.R.layout.item_simple_quiz);
      sKeys.put("layout/item_user_grid_0", com.test.quotegenerator.R.layout.item_user_grid);
      sKeys.put("layout/keyboard_view_0", com.test.quotegenerator.R.layout.keyboard_view);
      sKeys.put("layout/item_bot_user_message_0", com.test.quotegenerator.R.layout.item_bot_user_message);
      sKeys.put("layout/item_bot_text_message_0", com.test.quotegenerator.R.layout.item_bot_text_message);
      sKeys.put("layout/item_bot_link_0", com.test.quotegenerator.R.layout.item_bot_link);
      sKeys.put("layout/item_bot_sequence_message_0", com.test.quotegenerator.R.layout.item_bot_sequence_message);
      sKeys.put("layout/item_bot_card_message_0", com.test.quotegenerator.R.layout.item_bot_card_message);
      sKeys.put("layout/item_bot_image_message_0", com.test.quotegenerator.R.layout.item_bot_image_message);
      sKeys.put("layout/item_bot_image_message_full_0", com.test.quotegenerator.R.layout.item_bot_image_message_full);
      sKeys.put("layout/item_bot_gif_message_0", com.test.quotegenerator.R.layout.item_bot_gif_message);
      sKeys.put("layout/item_bot_gif_message_full_0", com.test.quotegenerator.R.layout.item_bot_gif_message_full);
      sKeys.put("layout/item_bot_commands_0", com.test.quotegenerator.R.layout.item_bot_commands);
      sKeys.put("layout/item_bot_commands_centered_0", com.test.quotegenerator.R.layout.item_bot_commands_centered);
      sKeys.put("layout/item_bot_onboarding_0", com.test.quotegenerator.R.layout.item_bot_onboarding);
      sKeys.put("layout/item_bot_onboarding_commands_0", com.test.quotegenerator.R.layout.item_bot_onboarding_commands);
      sKeys.put("layout/item_command_carousel_0", com.test.quotegenerator.R.layout.item_command_carousel);
      sKeys.put("layout/item_command_skip_0", com.test.quotegenerator.R.layout.item_command_skip);
      // This is the 91st key, one per layout constant. A layout added to INTERNAL_LAYOUT_ID_LOOKUP
      // but not here would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/item_command_view_0", com.test.quotegenerator.R.layout.item_command_view);
    }
  }
}
