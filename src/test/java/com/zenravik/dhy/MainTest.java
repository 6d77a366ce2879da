/*
 * Drives the main screens against the backend on port 8089: the banner ad dialog that MainActivity
 * shows, a home article row leading to its details screen, the double back press to quit, the
 * login event that clears the token and opens login, and the three-tab MainActivityNew layout.
 * Each test opens a screen with open, waits with await where data comes over the network, and
 * reads the started screen's intent with next.
 */
package com.zenravik.dhy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenravik.base.event.LoginEvent;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.ui.app.MinFragmentNew;
import com.zenravik.dhy.ui.home.MerchantInfoNewActivity;
import com.zenravik.dhy.ui.home.WZDetailsActivity;
import com.zenravik.dhy.ui.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainTest extends TestBase {

    @Test
    public void bannerAdOpensItsMerchant() throws Exception {
        open(MainActivity.class, null);
        // The ad dialog appears only after its data has arrived, so the test polls for it before
        // clicking the picture.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ad = ShadowDialog.getLatestDialog();
        ad.findViewById(R.id.picIv).performClick();
        Intent merchant = next();
        assertEquals(MerchantInfoNewActivity.class.getName(), merchant.getComponent().getClassName());
        assertEquals("1", merchant.getStringExtra("userId"));
        assertFalse(ad.isShowing());
    }

    @Test
    public void homeArticleOpensItsDetails() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        await(() -> main.findViewById(R.id.rv) != null);
        // Position 1 is the second article; row waits until it exists and lays the list out so its
        // view holder is available.
        row(main.findViewById(R.id.rv), 1).performClick();
        Intent details = next();
        assertEquals("2", details.getStringExtra("id"));
        WZDetailsActivity article = open(WZDetailsActivity.class, details);
        // The title stays empty until the article has loaded, so a non-empty title marks its
        // arrival.
        await(() -> text(article, R.id.titleTv).length() > 0);
        assertEquals("如何联系商家", text(article, R.id.titleTv));
        assertEquals(1, ((RecyclerView) article.findViewById(R.id.photoRv)).getAdapter().getItemCount());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        MainActivity main = open(MainActivity.class, null);
        main.onBackPressed();
        assertEquals(main.getString(R.string.then_quit_once), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // No looper time passes between the two presses, so the second lands inside the two-second
        // window and must finish the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginEventClearsUserAndOpensLogin() {
        open(MainActivity.class, null);
        // The token is stored after the screen opens, so clearing it must come from the event and
        // not from startup.
        MMKVUtils.put(MMKVUtils.TOKEN, "t");
        EventBus.getDefault().post(new LoginEvent());
        // Idling runs the main-thread work queued by the post before the token and the started
        // screen are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", MMKVUtils.getToken());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void threeTabScreenHidesMerchantsTab() {
        MainActivityNew main = open(MainActivityNew.class, null);
        assertEquals(View.GONE, main.findViewById(R.id.tab2).getVisibility());
        assertEquals("潮识", text(main, R.id.tabTitle));
        main.findViewById(R.id.tab4).performClick();
        // Idling carries out the fragment transaction the tab click started before the selection
        // and visible fragments are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.tab4).isSelected());
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MinFragmentNew && !f.isHidden()));
    }
}
