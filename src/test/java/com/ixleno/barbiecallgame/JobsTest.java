/*
 * Robolectric tests that build the app's activities and check the splash timer, the menu button,
 * and the call screen's sounds and buttons. A shadow listener collects every MediaPlayer the code
 * creates into players, and states() reports them in creation order. JUnit makes a fresh instance
 * per test, so the list starts empty each time.
 */
package com.ixleno.barbiecallgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import com.google.android.gms.ads.AdView;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    // ringtone, rep1, rep2, end
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void registerSounds() {
        // Gives every data source a 60000 ms duration and no preparation delay, so the activities'
        // players can prepare and play under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Runs as each player is constructed, so list indices follow the order in which the
        // activity creates them.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private String nextStarted(Activity activity) {
        // Pops the earliest intent the activity started, so a second call sees the next one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private List<ShadowMediaPlayer.State> states() {
        return players.stream().map(player -> shadowOf(player).getState()).toList();
    }

    @Test
    public void splashOpensMenuAfterSevenSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixleno.barbiecallgame");
        assertEquals(splach.class.getName(), launch.getComponent().getClassName());
        // Read before setup, so the idle below ends at start plus 6999 ms however much clock setup
        // used; if setup took 0 ms it idles 6999 ms.
        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(splach.class, launch).setup().get();
        assertTrue(splash.findViewById(R.id.adView) instanceof AdView);

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(start + 6999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // One more second passes the 7000 ms mark, so the delayed menu launch must have run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuButtonOpensCall() {
        Activity menu = open(MainActivity.class);
        menu.findViewById(R.id.startcall).performClick();
        assertEquals(call.class.getName(), nextStarted(menu));
    }

    @Test
    public void incomingCallRings() {
        open(call.class);
        assertEquals(STARTED, states().get(0));
    }

    @Test
    public void answerStopsRingtoneAndPlaysOneReply() {
        View answer = open(call.class).findViewById(R.id.answercall);
        answer.performClick();
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals(STOPPED, states().get(0));
        // XOR: exactly one of the two reply players is playing, never both or neither.
        assertTrue(players.get(1).isPlaying() ^ players.get(2).isPlaying());
    }

    @Test
    public void rejectPlaysEndAndOpensMenu() {
        var controller = Robolectric.buildActivity(call.class).setup();
        Activity screen = controller.get();
        screen.findViewById(R.id.rejectcall).performClick();
        assertEquals(List.of(STOPPED, STOPPED, STOPPED, STARTED), states());
        assertEquals(MainActivity.class.getName(), nextStarted(screen));
        assertTrue(screen.isFinishing());
        controller.destroy();
        // One minute equals the 60000 ms duration set in registerSounds, so the started end sound
        // can play through before the final check.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(List.of(END, END, END, END), states());
    }

    @Test
    public void backWithoutAdWaitsAndKeepsCall() {
        Activity screen = open(call.class);
        // With the InterstitialAd stub never loaded, back takes the not-loaded path: the test
        // expects a toast, a log under TAG, and no navigation.
        screen.onBackPressed();
        assertEquals("Wait...", ShadowToast.getTextOfLatestToast());
        assertEquals("The interstitial wasn't loaded yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
