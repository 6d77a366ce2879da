/*
 * Exercises the materials feed on the third tab of MainActivity and the post screens it leads to,
 * all against the backend on port 8089. feed opens the tab, blocks until the first page shows, and
 * keeps the activity and the fragment's root view in fields that the tests search for controls;
 * items reads the data list behind a list's adapter. Tests cover paging and retry after a failure,
 * keyword and category filtering, a rebuilt feed view, collect and follow that first send the user
 * to login, photo download and preview, the WeChat contact path and complaints.
 */
package com.zenravik.dhy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.dhy.dialog.ForwardDialog;
import com.zenravik.dhy.ui.ad.ImagePreviewActivity;
import com.zenravik.dhy.ui.home.ComplaintActivity;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;
import com.zenravik.dhy.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import backend.Backend;

public class MaterialTest extends TestBase {

    /**
     * Set by feed and null before it runs, so every test that reads these fields calls feed first.
     */
    private MainActivity mMain;
    private View mFeed;

    /** Opens the materials tab of the main screen and waits for its first page. */
    private RecyclerView feed() throws InterruptedException {
        mMain = open(MainActivity.class, null);
        mMain.findViewById(R.id.tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 takes the third fragment held by the manager, which these tests treat as the
        // materials tab.
        mFeed = mMain.getSupportFragmentManager().getFragments().get(2).getView();
        RecyclerView list = mFeed.findViewById(R.id.listRv);
        // Row 0 is fetched only to wait until the first page has arrived and the list is laid out.
        row(list, 0);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<HomeListBean.DynamicListBean> items(RecyclerView list) {
        // The cast assumes the adapter is a BaseQuickAdapter; getData is the list it shows, so its
        // size counts the loaded items.
        return ((BaseQuickAdapter<HomeListBean.DynamicListBean, ?>) list.getAdapter()).getData();
    }

    private DynamicDetailsActivity details(String id) throws InterruptedException {
        DynamicDetailsActivity details = open(DynamicDetailsActivity.class,
                new Intent().putExtra("orderId", id));
        // The content text stays empty until the post has loaded, so a non-empty text marks
        // arrival.
        await(() -> text(details, R.id.contentTv).length() > 0);
        return details;
    }

    @Test
    public void feedPagesAndOpensPostDetails() throws Exception {
        RecyclerView list = feed();
        assertEquals(10, items(list).size());
        ((SmartRefreshLayout) mFeed.findViewById(R.id.listSrl)).autoLoadMore();
        // The first page holds 10 items and 14 after loading more, so the second page adds 4.
        await(() -> items(list).size() == 14);
        row(list, 0).performClick();
        DynamicDetailsActivity details = open(DynamicDetailsActivity.class, next());
        await(() -> text(details, R.id.contentTv).length() > 0);
        assertEquals("时尚手提包", text(details, R.id.contentTv));
        assertEquals("莆田鞋业", text(details, R.id.nameTv));
    }

    @Test
    public void searchFiltersByKeywordAndEmptyKeywordToasts() throws Exception {
        RecyclerView list = feed();
        // Searching before anything is typed must only give the enter-search toast.
        mFeed.findViewById(R.id.searchTv).performClick();
        assertEquals(mMain.getString(R.string.enter_search_content), ShadowToast.getTextOfLatestToast());
        TextView box = mFeed.findViewById(R.id.searchesTv);
        box.setText("卫衣");
        // Main-thread tasks posted up to a second ahead run before the next click, as these tests
        // do between repeated actions on one screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mFeed.findViewById(R.id.searchTv).performClick();
        await(() -> items(list).size() == 2);
        // Emptying the box, with no search click, must bring back the unfiltered 10-item first
        // page.
        box.setText("");
        await(() -> items(list).size() == 10);
    }

    @Test
    public void loadMoreAsksFailedPageAgainAndKeepsSearchKeyword() throws Exception {
        RecyclerView list = feed();
        SmartRefreshLayout refresh = mFeed.findViewById(R.id.listSrl);
        mBackend.stop();
        // The backend is stopped, so this load-more fails; a toast appearing is the sign the
        // failure was handled.
        refresh.autoLoadMore();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // A new backend on the same port replaces the stopped one; mBackend is reassigned so the
        // after-test stop reaches the running instance.
        mBackend = Backend.start(8089);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        refresh.autoLoadMore();
        // Reaching 14 again matches the earlier successful second page, so the retry asked for the
        // page that had failed.
        await(() -> items(list).size() == 14);
        ((TextView) mFeed.findViewById(R.id.searchesTv)).setText("卫衣");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mFeed.findViewById(R.id.searchTv).performClick();
        await(() -> items(list).size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The keyword search left 2 items; load-more must finish with still 2, so paging kept the
        // keyword instead of appending unfiltered items.
        refresh.autoLoadMore();
        await(() -> refresh.getState() == RefreshState.LoadFinish);
        assertEquals(2, items(list).size());
    }

    @Test
    public void recreatedFeedViewStartsOverAndTogglesCollectOnce() throws Exception {
        login("13900000004");
        RecyclerView list = feed();
        SmartRefreshLayout refresh = mFeed.findViewById(R.id.listSrl);
        // Opening the category panel and picking row 1 narrows the feed to 2 items, and a
        // load-more then finishes on that filter.
        mFeed.findViewById(R.id.categoryLl).performClick();
        row(mFeed.findViewById(R.id.categoryRv), 1).findViewById(R.id.nameTv).performClick();
        await(() -> items(list).size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        refresh.autoLoadMore();
        await(() -> refresh.getState() == RefreshState.LoadFinish);
        FragmentManager manager = mMain.getSupportFragmentManager();
        Fragment feed = manager.getFragments().get(2);
        // Detach and attach destroy and rebuild the fragment's view while the fragment object
        // stays; commitNow applies each step at once.
        manager.beginTransaction().detach(feed).commitNow();
        manager.beginTransaction().attach(feed).commitNow();
        RecyclerView again = feed.getView().findViewById(R.id.listRv);
        // The rebuilt view must start over with the unfiltered 10-item first page rather than keep
        // the 2 category results.
        await(() -> { System.out.println("N " + items(again).size()); return items(again).size() == 10; });
        assertEquals(View.GONE, feed.getView().findViewById(R.id.categoryFl).getVisibility());
        row(again, 0).findViewById(R.id.collectIv).performClick();
        // The wait ends when the latest dialog is no longer showing; is_fav must then be 1, so the
        // single click toggled once, not twice.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", items(again).get(0).getIs_fav());
    }

    @Test
    public void categoryPanelFiltersFeed() throws Exception {
        RecyclerView list = feed();
        mFeed.findViewById(R.id.categoryLl).performClick();
        RecyclerView categories = mFeed.findViewById(R.id.categoryRv);
        row(categories, 1).findViewById(R.id.nameTv).performClick();
        // Picking row 1 sets the category label to its name and hides the panel before the
        // filtered page arrives.
        assertEquals("男装", ((TextView) mFeed.findViewById(R.id.tvCategory)).getText().toString());
        assertEquals(View.GONE, mFeed.findViewById(R.id.categoryFl).getVisibility());
        await(() -> items(list).size() == 2);
        // Every title in the filtered result must start with 男士.
        assertTrue(items(list).stream().allMatch(item -> item.getTitle().startsWith("男士")));
    }

    @Test
    public void collectInFeedNeedsLoginThenToggles() throws Exception {
        RecyclerView list = feed();
        // Logged out, the collect icon must only open LoginActivity.
        row(list, 0).findViewById(R.id.collectIv).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        login("13900000004");
        // After login the same row's icon sends the collect request, and the row's is_fav becomes
        // 1.
        row(list, 0).findViewById(R.id.collectIv).performClick();
        await(() -> "1".equals(items(list).get(0).getIs_fav()));
    }

    @Test
    public void detailsFollowAndCollectNeedLoginThenToggle() throws Exception {
        // Post 3 is opened while logged out, so its collect button must lead to login first.
        DynamicDetailsActivity details = details("3");
        details.findViewById(R.id.collectIv).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        login("13900000004");
        assertEquals(3, ((RecyclerView) details.findViewById(R.id.listImageRv)).getAdapter().getItemCount());
        details.findViewById(R.id.focusLl).performClick();
        // Follow has succeeded once the label shows the followed string.
        await(() -> text(details, R.id.focusTv).equals(details.getString(R.string.followed)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details.findViewById(R.id.collectIv).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadSavesPhotosThenOffersForward() throws Exception {
        login("13900000004");
        // Storage permission is granted up front so saving the photos is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DynamicDetailsActivity details = details("1");
        details.findViewById(R.id.downloadLl).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ForwardDialog);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dhy");
        // Post 1's photos go into a dhy folder under the public Pictures directory; the forward
        // dialog is awaited first, and two saved files are expected.
        assertEquals(2, dir.listFiles().length);
    }

    @Test
    public void photoOpensPreviewAndContactEndsAtWeChat() throws Exception {
        login("13900000004");
        DynamicDetailsActivity details = details("1");
        row(details.findViewById(R.id.listImageRv), 1).performClick();
        Intent preview = next();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The default of 0 can never pass this check, so the extra must be present and equal to
        // the clicked position 1.
        assertEquals(1, preview.getIntExtra("position", 0));
        details.findViewById(R.id.contactTv).performClick();
        // Contact opens a dialog whose WeChat entry opens a confirm dialog; confirming gives the
        // 未安装微信 toast, as no WeChat app is installed in the test environment.
        ShadowDialog.getLatestDialog().findViewById(R.id.wxTv).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.okTv).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void complaintNeedsTextAndIsSent() throws Exception {
        login("13900000004");
        ComplaintActivity complaint = open(ComplaintActivity.class, new Intent().putExtra("userId", "2"));
        complaint.findViewById(R.id.submitTv).performClick();
        // Submitting empty content must only toast and keep the screen open.
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        ((TextView) complaint.findViewById(R.id.contentEt)).setText("图片与实物不符");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        complaint.findViewById(R.id.submitTv).performClick();
        // The screen finishing marks the complaint as accepted.
        await(complaint::isFinishing);
    }
}
