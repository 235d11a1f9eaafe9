/*
 * Drives the app's screens under Robolectric: the splash, the category grid, the test list, the
 * question screen with its options, and the answer screen. It also checks the exit dialog, the
 * custom toast, and the services started from the online parameter. Activities are not launched
 * for real, so started() rebuilds each screen from the intent recorded for it. waitUntil covers
 * work the screens do on their own threads.
 */
package com.gallarex.byzm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Builds the activity that the app started last, from the intent it started it with. */
	private <T extends Activity> T started(Class<T> type) {
		// getNextStartedActivity takes the recorded intents in order, so each call consumes the
		// next one. The class check fails at once if a different screen opened.
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Runs the main looper until the condition holds, while the screens' own threads work. */
	private static void waitUntil(Callable<Boolean> condition) throws Exception {
		// This polls for up to 200 × 20 ms = 4 s. The final assert reports a timeout as a failure.
		for (int i = 0; i < 200 && !condition.call(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.call());
	}

	private XinLiActivity openGrid() {
		return Robolectric.buildActivity(XinLiActivity.class).setup().get();
	}

	/** From the grid, opens the first category's first test and waits for its question. */
	private XinLiContentActivity openFirstQuestion() throws Exception {
		GridView grid = openGrid().findViewById(R.id.xinligrid);
		// Position 0 is the first category, 爱情测试. Position 0 of its list is test 11, whose
		// question is 111.
		grid.performItemClick(null, 0, 0);
		ListView list = started(XinLiListActivity.class).getListView();
		// populateItems builds the list's child views so items can be clicked and read.
		shadowOf(list).populateItems();
		list.performItemClick(null, 0, 0);
		final XinLiContentActivity content = started(XinLiContentActivity.class);
		// The question text is filled in asynchronously, so the wait ends once it is non-empty.
		waitUntil(() -> ((TextView) content.findViewById(R.id.txtQuestion)).length() > 0);
		return content;
	}

	@Test
	public void launcherShowsSplashThenGrid() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
		// Nothing starts within 1500 ms, but by 2100 ms the splash has finished and started the
		// grid. The hand-off therefore falls between the two.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertNull(shadowOf(app).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertTrue(welcome.isFinishing());
		started(XinLiActivity.class);
	}

	@Test
	public void gridListsCategoriesTestsAndQuestion() throws Exception {
		GridView grid = openGrid().findViewById(R.id.xinligrid);
		// The three entries match the three categories in XinliData.
		assertEquals(3, grid.getNumColumns());
		assertEquals(3, grid.getCount());
		assertEquals("爱情测试", grid.getItemAtPosition(0));
		assertEquals("职场测试", grid.getItemAtPosition(2));

		grid.performItemClick(null, 0, 0);
		XinLiListActivity list = started(XinLiListActivity.class);
		ListView tests = list.getListView();
		// Category 1 has two tests, with ids 11 and 12.
		assertEquals(2, tests.getCount());
		shadowOf(tests).populateItems();
		assertEquals("你会遇到怎样的恋人？", ((TextView) tests.getChildAt(1).findViewById(R.id.xinli_reamrk)).getText().toString());

		// Position 1 is test 12, whose only question is 121.
		tests.performItemClick(null, 1, 1);
		final XinLiContentActivity content = started(XinLiContentActivity.class);
		assertEquals("你会遇到怎样的恋人？", content.getTitle());
		final TextView question = content.findViewById(R.id.txtQuestion);
		waitUntil(() -> question.length() > 0);
		// Each letter b in the data becomes a newline followed by seven spaces.
		assertEquals("你在海边散步，\n       脚边的沙子里露出一样东西，\n       你觉得它是什么？", question.getText().toString());
		// The four option buttons follow the data order of the options for question 121.
		int[] options = {R.id.a, R.id.b, R.id.c, R.id.d};
		String[] texts = {"一枚贝壳", "一个漂流瓶", "一枚戒指", "一把钥匙"};
		for (int i = 0; i < 4; i++) {
			assertEquals(texts[i], ((RadioButton) content.findViewById(options[i])).getText().toString());
		}
	}

	@Test
	public void queryNeedsAChoiceThenShowsItsAnswer() throws Exception {
		XinLiContentActivity content = openFirstQuestion();
		View query = content.findViewById(R.id.btn_query);
		// With no option checked, a toast asks for a choice and no screen is started.
		query.performClick();
		assertEquals("请先选择吧!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).peekNextStartedActivity());

		((RadioButton) content.findViewById(R.id.b)).setChecked(true);
		// Option b is the second option of question 111, 吧台旁边, and its answer is expected on the
		// next screen.
		query.performClick();
		assertEquals("正在分析", shadowOf(ShadowAlertDialog.getLatestDialog()).getTitle());
		// The answer screen opens only after the analysing dialog, so this waits for it to be
		// started.
		waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
		AnswerActivity answer = started(AnswerActivity.class);
		TextView text = answer.findViewById(R.id.txtAnswer);
		// In answers, b becomes a newline with six spaces, one fewer than in questions.
		assertEquals("你的爱情观很直接，\n      喜欢就会大胆说出口。", text.getText().toString());
		assertEquals(Color.RED, text.getCurrentTextColor());
		// The o button closes the answer screen.
		answer.findViewById(R.id.o).performClick();
		assertTrue(answer.isFinishing());
	}

	@Test
	public void backAsksBeforeExit() {
		XinLiActivity grid = openGrid();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Back does not finish at once. The negative button only dismisses the dialog, and the
		// positive one finishes with RESULT_OK.
		grid.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("正在心理测试，是否真的退出?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(grid.isFinishing());

		grid.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(grid.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
	}

	@Test
	public void fillToastShowsIconAndRedMessage() throws Exception {
		// fillToast shows a toast with a custom layout that has an icon and red text.
		openFirstQuestion().fillToast("测试完成");
		View view = ShadowToast.getLatestToast().getView();
		TextView text = view.findViewById(R.id.text);
		assertEquals("测试完成", text.getText().toString());
		assertEquals(Color.RED, text.getCurrentTextColor());
		assertNotNull(((ImageView) view.findViewById(R.id.image)).getDrawable());
	}

	@Test
	public void pushStartsWhatTheOnlineCodeTurnsOn() {
		XinLiActivity grid = openGrid();
		// At start-up the second Analytic log entry is the query for key c216. The stub returns
		// the default value, which starts IM once and not SpotManager.
		assertEquals("getOnlineParams c216", ShadowLog.getLogsForTag("Analytic").get(1).msg);
		assertEquals(1, ShadowLog.getLogsForTag("IM").size());
		assertTrue(ShadowLog.getLogsForTag("SpotManager").isEmpty());

		// The log is cleared so the counts below reflect only the push call.
		ShadowLog.clear();
		// With "1s1s1", SpotManager and IM each start once. The cover ad is shown only after the
		// looper has run for up to a second.
		grid.push("1s1s1");
		assertEquals(1, ShadowLog.getLogsForTag("SpotManager").size());
		assertEquals(1, ShadowLog.getLogsForTag("IM").size());
		assertTrue(ShadowLog.getLogsForTag("CoverAdComponent").isEmpty());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("showAd", ShadowLog.getLogsForTag("CoverAdComponent").get(0).msg);
	}
}
