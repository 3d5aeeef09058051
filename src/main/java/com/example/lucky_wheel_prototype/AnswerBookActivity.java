/*
 * Runs a question-and-answer screen: the user types a question, taps the ask button and, after the
 * book image flips and bobs, sees one answer drawn at random from a fixed list. initializeActivity
 * sets the layout, the toolbar with an up button and the sound manager, then wires the views. The
 * ask listener is attached only in initViews, so a tap can reach askQuestion only after the fields
 * it uses have been assigned. Each ask hides the answer view first and shows it again only when
 * the animation ends, so the new text never appears mid-flip.
 */
package com.example.lucky_wheel_prototype;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.example.lucky_wheel_prototype.utils.SoundManager;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class AnswerBookActivity extends BaseActivity {
    private EditText questionEditText;
    private Button askButton;
    private TextView answerTextView;
    private ImageView bookImageView;
    /**
     * Created in initializeActivity and used only to play the click sound when a question is
     * accepted.
     */
    private SoundManager soundManager;

    /**
     * Holds 30 fixed entries, and askQuestion picks one uniformly by index, so each entry has a 1
     * in 30 chance on every ask, with repeats allowed.
     */
    private final List<String> answers = CollectionsKt.listOf(
        "是的，毫无疑问。",
        "肯定是这样的。",
        "",
        "迹象表明是的。",
        "我的回答是肯定的。",
        "你可以相信它。",
        "根据我看到的，是的。",
        "",
        "",
        "看起来不错。",
        "",
        "",
        "现在最好不要告诉你。",
        "现在无法预测。",
        "集中精力再问一次。",
        "不要指望它。",
        "我的回答是否定的。",
        "我的消息来源说不。",
        "前景不太好。",
        "很值得怀疑。",
        "命运指向\"是\"。",
        "",
        "问题本身就蕴含着答案。",
        "相信你的直觉。",
        "答案就在你的心中。",
        "时机还不成熟。",
        "未来变数太大。",
        "这取决于你自己的选择。",
        "宇宙正在为你铺路。",
        "一切皆有可能。"
    );

    /**
     * Plays the book animation and calls onAnimationEnd once the whole set has finished, which is
     * how askQuestion delays revealing the answer.
     */
    private final void animateBook(Function0<Unit> onAnimationEnd) {
        // The full 0 to 360 degree turn about the Y axis ends facing the same way it started, so
        // no reset is needed afterwards.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(bookImageView, "rotationY", 0f, 360f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());

        // A negative translationY moves the view up, here by 50 pixels, and downAnimator returns
        // it to 0.
        ObjectAnimator upAnimator = ObjectAnimator.ofFloat(bookImageView, "translationY", 0f, -50f);
        upAnimator.setDuration(500);

        ObjectAnimator downAnimator = ObjectAnimator.ofFloat(bookImageView, "translationY", -50f, 0f);
        downAnimator.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();
        // before() chains from the played rotation, so the rise and the 1000 ms turn start
        // together, the book stays raised from 500 ms until the turn ends, and the 500 ms drop
        // then runs, for 1500 ms in total.
        animatorSet.play(rotateAnimator).with(upAnimator).before(downAnimator);

        animatorSet.addListener(new android.animation.Animator.AnimatorListener() {
            public void onAnimationStart(android.animation.Animator animation) {}
            public void onAnimationCancel(android.animation.Animator animation) {}
            public void onAnimationRepeat(android.animation.Animator animation) {}

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                onAnimationEnd.invoke();
            }
        });
        animatorSet.start();
    }

    /**
     * The text is trimmed only for the blank check, so an empty or whitespace-only question sets
     * an error on the field and plays no sound or animation.
     */
    private final void askQuestion() {
        String question = questionEditText.getText().toString();
        if (StringsKt.trim(question).toString().length() == 0) {
            questionEditText.setError("请输入你的问题");
        } else {
            // INVISIBLE rather than GONE keeps the view's layout space, so nearby views do not
            // shift while the answer is hidden.
            answerTextView.setVisibility(View.INVISIBLE);
            soundManager.playButtonClickSound();

            animateBook(() -> {
                // nextInt(size) returns 0 to size - 1, so the index always stays in range, and the
                // pick happens only after the animation ends.
                answerTextView.setText(answers.get(Random.Default.nextInt(answers.size())));
                answerTextView.setVisibility(View.VISIBLE);
                // Function0<Unit> needs a return value, so the lambda returns the Unit singleton.
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The click listener forwards here, which then calls askQuestion on the given activity.
     */
    static void onAskButtonClicked(AnswerBookActivity activity, View v) {
        activity.askQuestion();
    }

    /**
     * Must run after setContentView, because findViewById searches the current layout, and each
     * cast requires the view with that id to be of the named type.
     */
    private final void initViews() {
        questionEditText = (EditText) findViewById(R.id.questionEditText);
        askButton = (Button) findViewById(R.id.askButton);
        answerTextView = (TextView) findViewById(R.id.answerTextView);
        bookImageView = (ImageView) findViewById(R.id.bookImageView);

        askButton.setOnClickListener(v -> {
            onAskButtonClicked(this, v);
        });
    }

    @Override
    public void initializeActivity() {
        setContentView(R.layout.activity_answer_book);
        // Any exception from toolbar setup, SoundManager or view wiring goes to handleError, and
        // if it happens before initViews the ask button gets no listener.
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            // getSupportActionBar can return null, so the up button is enabled only when an action
            // bar exists.
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setTitle("");
            }
            soundManager = new SoundManager(this);
            initViews();
        } catch (Exception e) {
            handleError("", e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up button enabled in initializeActivity; finishing the activity
        // and returning true marks the event as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
