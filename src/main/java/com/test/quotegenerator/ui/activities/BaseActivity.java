package com.test.quotegenerator.ui.activities;

import android.content.Context;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.BillingStandIn;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.utils.LocaleManager;

/**
 * Base of the app's screens: the selected language, Up navigation, purchases, and the advert
 * screen when the app comes back from the background.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Screens of the app started and not yet stopped; 0 means the app is in the background. */
    private static int startedActivities;
    private static boolean wentToBackground;
    private static boolean launched;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    /**
     * The first screen of the process is the app launch and a return from the background counts as
     * an app resume; each enables adverts again and, while adverts may show, opens the advert screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (startedActivities++ == 0 && (wentToBackground || !launched)) {
            boolean resumed = launched;
            launched = true;
            wentToBackground = false;
            if (resumed) PrefManager.instance().increaseCounter("AppResume");
            AppConfiguration.setAdEnabled(true);
            if (AppConfiguration.isDisplayAdMob()) {
                AdvertScreenActivity.start(this, resumed);
            }
        }
    }

    /**
     * A screen stopped only to be re-created (rotation, restartActivity) does not leave the app.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (--startedActivities == 0 && !isChangingConfigurations()) {
            wentToBackground = true;
        }
    }

    /**
     * Re-creates the screen, so resources load again in the language just selected.
     */
    public void restartActivity() {
        recreate();
    }

    /**
     * The free version stays unless billing reports the product as paid.
     */
    public void startPurchasing(String productId) {
        if (!BillingStandIn.purchase(this, productId)) {
            Toast.makeText(this, R.string.purchase_not_completed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
