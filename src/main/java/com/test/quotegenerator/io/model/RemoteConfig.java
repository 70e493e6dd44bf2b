/*
 * Holds the remote configuration that Gson maps from JSON keys named in each @SerializedName. Most
 * accessors hand back the stored fields unchanged. A few derive a value: the analytics interval is
 * parsed from a string with a fallback, EU consent comes from a yes string, and the default tab
 * and payment dialog are chosen per user. For that choice, DefaultTab and PaymentDialog each test
 * their own variations list against the variation id read from PrefManager at call time, and the
 * outer getter returns the first entry that matches.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.localnotifications.NotificationModel;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * Every field is a boxed type or a list, so a key missing from the JSON leaves it null, and the
 * plain getters pass that null straight on to callers.
 */
@SuppressWarnings("unused")
public class RemoteConfig {
    @SerializedName("DefaultTab")
    @Expose
    private List<DefaultTab> defaultTab = null;
    @SerializedName("GiphyTabKey")
    @Expose
    private String giphyTabKey;
    @SerializedName("GiphyBotKey")
    @Expose
    private String giphyBotKey;
    @SerializedName("InternalRoot")
    @Expose
    private String internalRoot;
    @SerializedName("PaymentDialog")
    @Expose
    private List<PaymentDialog> paymentDialogsInfo = null;
    @SerializedName("Notifications")
    @Expose
    private List<NotificationModel> extraNotifications = null;
    @SerializedName("IntroGifs")
    @Expose
    private List<String> introGifs = null;
    @SerializedName("FirstIntroScreens")
    @Expose
    private List<FirstIntroScreen> firstIntroScreens = null;
    @SerializedName("EUConsent")
    @Expose
    private String euConsent;
    /**
     * Kept as a string and parsed to whole seconds only when getAnalyticsSendInterval is called.
     */
    @SerializedName("NbSecondsBeforeSending")
    @Expose
    private String NbSecondsBeforeSending;
    @SerializedName("ShowNativeAdverts")
    @Expose
    private Boolean showNativeAdverts;
    @SerializedName("BotName")
    @Expose
    private String botName;
    @SerializedName("ShowEmojiKeyboardIcon")
    @Expose
    private Boolean showEmojiKeyboardIcon;
    @SerializedName("ShowEmojiKeyboardIconWhenKeyboardActivated")
    @Expose
    private Boolean showEmojiKeyboardIconWhenKeyboardActivated;
    @SerializedName("ShowEmojiOptionInSideMenu")
    @Expose
    private Boolean showEmojiOptionInSideMenu;
    @SerializedName("ShowEmojiOptionInSettings")
    @Expose
    private Boolean showEmojiOptionInSettings;
    @SerializedName("FetchAdverts")
    @Expose
    private String fetchAdverts;

    @SerializedName("FirstPaymentFragment")
    @Expose
    private String firstPaymentFragment;

    /**
     * Parses on every call, so "30" gives 30, and an absent key falls back to
     * GhostAnalytics.UPLOAD_EVENTS_PERIOD_SECONDS. A value that is not an integer string, such as
     * "30s", makes Integer.parseInt throw NumberFormatException.
     */
    public Integer getAnalyticsSendInterval() {
        if (NbSecondsBeforeSending != null) return Integer.parseInt(NbSecondsBeforeSending);
        else return GhostAnalytics.UPLOAD_EVENTS_PERIOD_SECONDS;
    }

    /**
     * True only for the string yes in any letter case, such as "YES" or "Yes". Null, "no" or
     * "true" all give false, so the result is never null.
     */
    public Boolean isShowEUConsent() {
        return (euConsent != null && euConsent.equalsIgnoreCase("yes"));
    }

    /**
     * Unlike isShowEUConsent, this returns the raw Boolean, which is null when the key was absent,
     * so unboxing it to boolean would throw NullPointerException.
     */
    public Boolean isShowNativeAdverts() {
       return showNativeAdverts;
    }

    public List<String> getIntroGifs() {
        return introGifs;
    }

    public List<NotificationModel> getExtraNotifications() {
        return extraNotifications;
    }

    public String getFirstPaymentFragment() {
        return firstPaymentFragment;
    }



    /**Resolves the default tab given using the remote config and user's
     * current variation*/
    public Integer getDefaultTabNumber() {
        if (defaultTab != null) {
            // Entries are checked in list order and the first one whose variations include the
            // user's id wins. For example, entries {TabNumber 2, variations [1,3]} and {TabNumber
            // 0, variations [3]} give 2 for variation 3 and null for variation 5.
            for (DefaultTab tab : defaultTab) {
                if (tab.isRightVariation()) {
                    return tab.getTabNumber();
                }
            }
        }
        return null;
    }

    /**
     * Chooses the same way as getDefaultTabNumber: the first entry in list order whose variations
     * contain the current variation id. It returns null when the list is absent or nothing
     * matches, and otherwise returns the list's own element.
     */
    public PaymentDialog getPaymentDialogInfo() {
        if (paymentDialogsInfo != null) {
            for (PaymentDialog item : paymentDialogsInfo) {
                if (item.isRightVariation()) {
                    return item;
                }
            }
        }
        return null;
    }

    public List<FirstIntroScreen> getFirstIntroScreens() {
        return firstIntroScreens;
    }

    public String getInternalRoot() {
        return internalRoot;
    }

    public void setInternalRoot(String internalRoot) {
        this.internalRoot = internalRoot;
    }

    public String getGiphyTabKey() {
        return giphyTabKey;
    }

    public void setGiphyTabKey(String giphyTabKey) {
        this.giphyTabKey = giphyTabKey;
    }

    public String getGiphyBotKey() {
        return giphyBotKey;
    }

    public void setGiphyBotKey(String giphyBotKey) {
        this.giphyBotKey = giphyBotKey;
    }

    public String getBotName() {
        return botName;
    }

    public void setBotName(String botName) {
        this.botName = botName;
    }

    public Boolean getShowEmojiKeyboardIcon() {
        return showEmojiKeyboardIcon;
    }

    public void setShowEmojiKeyboardIcon(Boolean showEmojiKeyboardIcon) {
        this.showEmojiKeyboardIcon = showEmojiKeyboardIcon;
    }

    public Boolean getShowEmojiKeyboardIconWhenKeyboardActivated() {
        return showEmojiKeyboardIconWhenKeyboardActivated;
    }

    public void setShowEmojiKeyboardIconWhenKeyboardActivated(Boolean showEmojiKeyboardIconWhenKeyboardActivated) {
        this.showEmojiKeyboardIconWhenKeyboardActivated = showEmojiKeyboardIconWhenKeyboardActivated;
    }

    public Boolean getShowEmojiOptionInSideMenu() {
        return showEmojiOptionInSideMenu;
    }

    public void setShowEmojiOptionInSideMenu(Boolean showEmojiOptionInSideMenu) {
        this.showEmojiOptionInSideMenu = showEmojiOptionInSideMenu;
    }

    public Boolean getShowEmojiOptionInSettings() {
        return showEmojiOptionInSettings;
    }

    public void setShowEmojiOptionInSettings(Boolean showEmojiOptionInSettings) {
        this.showEmojiOptionInSettings = showEmojiOptionInSettings;
    }



    public String getFetchAdverts() {
        return fetchAdverts;
    }

    public void setFetchAdverts(String fetchAdverts) {
        this.fetchAdverts = fetchAdverts;
    }

    /**
     * Holds two strings for one intro screen; it has no variations list, so no per-variation
     * filtering happens for these entries.
     */
    public static class FirstIntroScreen {
        @SerializedName("background")
        @Expose
        private String background;
        @SerializedName("gifIntro")
        @Expose
        private String gifIntro;

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getGifIntro() {
            return gifIntro;
        }
    }

    /**
     * The message and button texts are stored as BotSequence.Label objects and turned into strings
     * by Utils.getLocalizedLabel on each getter call, so the text is whatever that helper returns
     * at call time.
     */
    public static class PaymentDialog {
        @SerializedName("iconUrl")
        @Expose
        private String iconUrl;
        @SerializedName("buttonYes")
        @Expose
        private BotSequence.Label buttonYes;
        @SerializedName("buttonNo")
        @Expose
        private BotSequence.Label buttonNo;
        @SerializedName("message")
        @Expose
        private BotSequence.Label message;
        @SerializedName("variations")
        @Expose
        private List<Integer> variations = null;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getMessage() {
            return Utils.getLocalizedLabel(message);
        }

        public String getButtonYes() {
            return Utils.getLocalizedLabel(buttonYes);
        }

        public String getButtonNo() {
            return Utils.getLocalizedLabel(buttonNo);
        }

        /**
         * Reads the variation id from PrefManager on each call, so a later change of variation
         * changes the result; a missing variations list matches no one.
         */
        public boolean isRightVariation() {
            return variations != null && variations.contains(PrefManager.instance().getVariationId());
        }
    }

    /**
     * Pairs one candidate tab number with the variation ids it applies to.
     */
    public static class DefaultTab {
        @SerializedName("TabNumber")
        @Expose
        private Integer tabNumber;
        @SerializedName("variations")
        @Expose
        private List<Integer> variations = null;

        public Integer getTabNumber() {
            return tabNumber;
        }

        /**
         * Uses the same rule as PaymentDialog.isRightVariation: null variations never match, and
         * List.contains means repeated ids in the list change nothing.
         */
        public boolean isRightVariation() {
            return (variations != null &&
                    variations.contains(PrefManager.instance().getVariationId()));
        }
    }
}
