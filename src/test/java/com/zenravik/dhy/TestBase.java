package com.zenravik.dhy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenravik.dhy.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** Starts the stand-in backend for each test and drives the app's screens against it. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {

    protected Backend mBackend;

    @Before
    public void startBackend() {
        mBackend = Backend.start(8089);
    }

    @After
    public void stopBackend() {
        mBackend.stop();
    }

    /** Runs the main looper until the backend's answers have arrived. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the app asked to start last, or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for a list to fill, lays it out and returns its row at the position. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Logs in through the login screen with the code that the backend issues. */
    void login(String phone) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.phoneEt)).setText(phone);
        login.findViewById(R.id.sendTv).performClick();
        await(() -> mBackend.codeFor(phone) != null);
        ((TextView) login.findViewById(R.id.codeEt)).setText(mBackend.codeFor(phone));
        login.findViewById(R.id.loginTv).performClick();
        await(login::isFinishing);
    }
}
