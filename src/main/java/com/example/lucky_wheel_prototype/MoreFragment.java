/*
 * Shows a grid of feature cards and opens a separate activity for each one, using a right-to-left
 * slide transition. onCreateView inflates the layout, builds a sound manager and a settings
 * manager from the fragment's context, and then attaches a click listener to each card that the
 * layout contains. Each listener calls a static helper that takes this fragment and reads its
 * private manager fields, so it can play a click sound when sound effects are enabled. The
 * constellation card goes through safeStartActivity, which checks that the fragment is attached
 * and that the target activity resolves before starting it. The other helpers start their activity
 * directly and turn any exception into a failure toast.
 */
package com.example.lucky_wheel_prototype;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.example.lucky_wheel_prototype.settings.AppSettingsManager;
import com.example.lucky_wheel_prototype.utils.SoundManager;

public final class MoreFragment extends Fragment {

    /**
     * Log tag shared by every Log call in this class.
     */
    private static final String TAG = "MoreFragment";

    /**
     * The nested class has only a private constructor and no members, so this field holds the only
     * instance created in this file, and it carries no state.
     */
    public static final Companion Companion = new Companion();

    /**
     * Null until initializeManagers runs with a non-null context. Every onCreateView replaces it
     * with a new SoundManager.
     */
    private SoundManager soundManager;
    /**
     * Obtained through getInstance rather than a constructor. It stays null if the context was
     * missing or the lookup threw.
     */
    private AppSettingsManager settingsManager;

    /**
     * 管理器初始化
     */
    private void initializeManagers() {
        // Called from onCreateView before the listeners are attached, so the fields are set before
        // any click. soundManager is assigned first, so if getInstance throws, soundManager is set
        // while settingsManager stays null. The exception is only logged.
        try {
            Context context = getContext();
            if (context != null) {
                soundManager = new SoundManager(context);
                settingsManager = AppSettingsManager.Companion.getInstance(context);
                Log.d(TAG, "管理器初始化成功");
            } else {
                Log.w(TAG, "Context为空，无法初始化管理器");
            }
        } catch (Exception e) {
            Log.e(TAG, "初始化管理器失败", e);
        }
    }

    /**
     * 安全的Activity跳转（带功能可用性检查）
     */
    private void safeStartActivity(Class<?> activityClass, String featureName) {
        try {
            // Steps run in a fixed order: attachment check, click sound, resolve check, start,
            // then transition. Because the sound plays before the resolve check, tapping an
            // unavailable feature still clicks and then shows the "unavailable" toast.
            Log.d(TAG, "准备启动: " + featureName);

            // 检查Fragment是否已附加
            if (!isAdded() || getActivity() == null || requireActivity().isFinishing()) {
                // Reached when the fragment is detached, has no host activity, or the host is
                // finishing. It returns with only a log entry, so nothing is started or shown.
                Log.w(TAG, "Fragment未附加或Activity正在结束，无法启动" + featureName);
                return;
            }

            // 播放按钮点击音效
            try {
                // Sound plays only when both managers exist and the setting is on. A sound failure
                // is caught on its own so it never blocks navigation.
                if (soundManager != null && settingsManager != null) {
                    if (settingsManager.isSoundEffectsEnabled()) {
                        soundManager.playButtonClickSound();
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "播放声音失败", e);
            }

            // 创建Intent并检查Activity是否存在
            Intent intent = new Intent(requireContext(), activityClass);

            // 检查Activity是否在manifest中声明
            if (intent.resolveActivity(requireContext().getPackageManager()) == null) {
                // A null result means no installed activity matches this explicit class. The user
                // gets a toast and nothing is started.
                Log.e(TAG, featureName + " Activity不存在");
                showToast(featureName + "功能暂不可用");
                return;
            }

            // 启动Activity
            startActivity(intent);

            // The transition must follow startActivity so it applies to the launch just made. Its
            // failure is only logged because the activity has already started.
            try {
                requireActivity().overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                );
            } catch (Exception e) {
                Log.w(TAG, "设置动画失败", e);
            }

            Log.d(TAG, "成功启动: " + featureName);

        } catch (Exception e) {
            // Covers anything else in the sequence, such as requireContext or startActivity
            // throwing. The toast text appends the exception message, which reads "null" when the
            // exception has none.
            Log.e(TAG, "启动" + featureName + "失败", e);
            showToast("打开" + featureName + "失败: " + e.getMessage());
        }
    }

    /**
     * 设置所有卡片的点击监听器
     */
    private void setupCardClickListeners(View view) {
        // 星座、塔罗牌、摇骰子
        CardView cardConstellation = view.findViewById(R.id.card_constellation);
        // findViewById returns null when the layout has no view with this id. Each card is
        // therefore wired only if present, and a missing card is skipped silently.
        if (cardConstellation != null) {
            // The lambda passes this fragment to a static helper, which reaches the private
            // manager fields through that reference.
            cardConstellation.setOnClickListener(v -> openConstellation(this, v));
        }

        CardView cardTarot = view.findViewById(R.id.card_tarot);
        if (cardTarot != null) {
            cardTarot.setOnClickListener(v -> openTarot(this, v));
        }

        CardView cardStarDice = view.findViewById(R.id.card_star_dice);
        if (cardStarDice != null) {
            cardStarDice.setOnClickListener(v -> openDice(this, v));
        }

        // 答案之书、决策币
        CardView cardAnswerBook = view.findViewById(R.id.card_answer_book);
        if (cardAnswerBook != null) {
            cardAnswerBook.setOnClickListener(v -> openAnswerBook(this, v));
        }

        CardView cardDecisionCoin = view.findViewById(R.id.card_decision_coin);
        if (cardDecisionCoin != null) {
            cardDecisionCoin.setOnClickListener(v -> openDecisionCoin(this, v));
        }

        // 扑克牌、八字、紫微斗数
        CardView cardChoiceCards = view.findViewById(R.id.card_choice_cards);
        if (cardChoiceCards != null) {
            // The card with id card_choice_cards is routed to openPokerCards.
            cardChoiceCards.setOnClickListener(v -> openPokerCards(this, v));
        }

        CardView cardBazi = view.findViewById(R.id.card_bazi);
        if (cardBazi != null) {
            cardBazi.setOnClickListener(v -> openBazi(this, v));
        }

        CardView cardZiweiDoushu = view.findViewById(R.id.card_ziwei_doushu);
        if (cardZiweiDoushu != null) {
            cardZiweiDoushu.setOnClickListener(v -> openZiweiDoushu(this, v));
        }

        // 梅花易数、六爻卜卦、面相与手相
        CardView cardMeihuaYishu = view.findViewById(R.id.card_meihua_yishu);
        if (cardMeihuaYishu != null) {
            cardMeihuaYishu.setOnClickListener(v -> openMeihuaYishu(this, v));
        }

        CardView cardLiuyao = view.findViewById(R.id.card_liuyao);
        if (cardLiuyao != null) {
            cardLiuyao.setOnClickListener(v -> openLiuyao(this, v));
        }
        // 面相与手相功能
        CardView cardFacePalmReading = view.findViewById(R.id.card_face_palm_reading);
        if (cardFacePalmReading != null) {
            cardFacePalmReading.setOnClickListener(v -> openFacePalmReading(this, v));
        }

        // 周公解梦
        CardView cardDreamInterpretation = view.findViewById(R.id.card_dream_interpretation);
        if (cardDreamInterpretation != null) {
            cardDreamInterpretation.setOnClickListener(v -> openDreamInterpretation(this, v));
        }

        // 更多功能
        CardView cardMoreFunctions = view.findViewById(R.id.card_more_functions);
        // Like the other cards, this one gets its own helper. Only openConstellation goes through
        // the checked safeStartActivity path.
        if (cardMoreFunctions != null) {
            cardMoreFunctions.setOnClickListener(v -> openMoreFunctions(this, v));
        }
    }

    /**
     * 梅花易数卡片点击事件
     */
    static void openMeihuaYishu(MoreFragment fragment, View view) {
        // Plays the click sound when enabled, starts the activity, then sets the slide transition.
        // There is no attachment or resolve check here. If the fragment is detached,
        // requireContext throws, the catch runs, and showToast does nothing because isAdded is
        // false. Any exception inside the block ends the click with a toast, and then no
        // transition is set.
        try {
            // 播放点击音效
            if (fragment.soundManager != null && fragment.settingsManager.isSoundEffectsEnabled()) {
                fragment.soundManager.playButtonClickSound();
            }

            // 启动梅花易数Activity
            fragment.startActivity(new Intent(fragment.requireContext(), MeihuaYishuActivity.class));
            fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("打开梅花易数功能失败");
        }
    }

    /**
     * 六爻卜卦卡片点击事件
     */
    static void openLiuyao(MoreFragment fragment, View view) {
        // Same sequence as openMeihuaYishu, targeting LiuyaoActivity with its own failure text.
        try {
            // 播放点击音效
            if (fragment.soundManager != null && fragment.settingsManager.isSoundEffectsEnabled()) {
                fragment.soundManager.playButtonClickSound();
            }

            // 启动六爻卜卦Activity
            fragment.startActivity(new Intent(fragment.requireContext(), LiuyaoActivity.class));
            fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("打开六爻卦功能失败");
        }
    }

    /**
     * 面相与手相卡片点击事件
     */
    static void openFacePalmReading(MoreFragment fragment, View view) {
        // Same sequence, targeting FacePalmReadingActivity.
        try {
            // 播放点击音效
            if (fragment.soundManager != null && fragment.settingsManager.isSoundEffectsEnabled()) {
                fragment.soundManager.playButtonClickSound();
            }

            // 启动面相与手相Activity
            fragment.startActivity(new Intent(fragment.requireContext(), FacePalmReadingActivity.class));
            fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("打开面相与手相功能失败");
        }
    }

    /**
     * 周公解梦卡片点击事件
     */
    static void openDreamInterpretation(MoreFragment fragment, View view) {
        // Same sequence, targeting DreamInterpretationActivity.
        try {
            // 播放点击音效
            if (fragment.soundManager != null && fragment.settingsManager.isSoundEffectsEnabled()) {
                fragment.soundManager.playButtonClickSound();
            }

            // 启动周公解梦Activity
            fragment.startActivity(new Intent(fragment.requireContext(), DreamInterpretationActivity.class));
            fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("打开周公解梦功能失败");
        }
    }

    /**
     * 更多功能卡片点击事件
     */
    static void openMoreFunctions(MoreFragment fragment, View view) {
        // Same sequence, targeting MoreFunctionsActivity, which opens a further page rather than a
        // single feature.
        try {
            // 播放点击音效
            if (fragment.soundManager != null && fragment.settingsManager.isSoundEffectsEnabled()) {
                fragment.soundManager.playButtonClickSound();
            }

            // 启动更多功能页面
            fragment.startActivity(new Intent(fragment.requireContext(), MoreFunctionsActivity.class));
            fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("打开更多功能页面失败");
        }
    }

    /**
     * 显示Toast消息
     */
    private void showToast(String message) {
        // Toasts need a live context, so the message is dropped when the fragment is not added.
        // Each failure path in this class can call this safely whatever the lifecycle state.
        try {
            if (isAdded() && getContext() != null) {
                android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e(TAG, "显示Toast失败", e);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Order matters here: the layout is inflated first, the managers are built next, and the
        // listeners come last. This way every listener finds the managers already set.
        Log.d(TAG, "onCreateView: 开始创建MoreFragment视图");

        View view = null;
        // One try block covers all three steps, so a failure in any of them takes the same catch
        // path.
        try {
            // 加载布局
            view = inflater.inflate(R.layout.fragment_more, container, false);

            // 初始化管理器
            initializeManagers();

            // 设置卡片点击事件
            setupCardClickListeners(view);

            Log.d(TAG, "onCreateView: MoreFragment视图创建成功");

        } catch (Exception e) {
            // If inflation fails, initializeManagers and the listener setup never run.
            Log.e(TAG, "onCreateView: MoreFragment视图创建失败", e);
            showToast("加载页面失败: " + e.getMessage());
            // Discards a view that may be partly wired, so the fragment shows no content instead
            // of cards with some listeners missing.
            view = null;
        }
        // Either the fully wired layout or null after a failure.
        return view;
    }

    /**
     * 星座卡片点击事件
     */
    static void openConstellation(MoreFragment fragment, View view) {
        // The only card using the checked path, with "星座功能" as the feature name for logs and
        // toasts.
        fragment.safeStartActivity(ConstellationActivity.class, "星座功能");
    }

    /**
     * 八字算命卡片点击事件
     */
    static void openBazi(MoreFragment fragment, View view) {
        // Same sequence as the other direct helpers, targeting BaziActivity.
        try {
            // 播放点击音效
            if (fragment.soundManager != null && fragment.settingsManager.isSoundEffectsEnabled()) {
                fragment.soundManager.playButtonClickSound();
            }

            // 启动八字算命Activity
            fragment.startActivity(new Intent(fragment.requireContext(), BaziActivity.class));
            fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("打开八字算命功能失败");
        }
    }

    /**
     * 紫微斗数卡片点击事件
     */
    static void openZiweiDoushu(MoreFragment fragment, View view) {
        // Same sequence, targeting ZiweiDoushuActivity.
        try {
            // 播放点击音效
            if (fragment.soundManager != null && fragment.settingsManager.isSoundEffectsEnabled()) {
                fragment.soundManager.playButtonClickSound();
            }

            // 启动紫微斗数Activity
            fragment.startActivity(new Intent(fragment.requireContext(), ZiweiDoushuActivity.class));
            fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("打开紫微斗数功能失败");
        }
    }

    /**
     * 摇骰子卡片点击事件
     */
    static void openDice(MoreFragment fragment, View view) {
        // Same sequence, targeting DiceActivity.
        try {
            // 播放点击音效
            if (fragment.soundManager != null && fragment.settingsManager.isSoundEffectsEnabled()) {
                fragment.soundManager.playButtonClickSound();
            }

            // 启动摇骰子Activity
            fragment.startActivity(new Intent(fragment.requireContext(), DiceActivity.class));
            fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("打开摇骰子功能失败");
        }
    }

    /**
     * 塔罗牌卡片点击事件
     */
    static void openTarot(MoreFragment fragment, View view) {
        // Same sequence, targeting TarotActivity.
        try {
            // 播放点击音效
            if (fragment.soundManager != null && fragment.settingsManager.isSoundEffectsEnabled()) {
                fragment.soundManager.playButtonClickSound();
            }

            // 启动塔罗牌Activity
            fragment.startActivity(new Intent(fragment.requireContext(), TarotActivity.class));
            fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("打开塔罗牌功能失败");
        }
    }

    /**
     * 答案之书卡片点击事件
     */
    static void openAnswerBook(MoreFragment fragment, View view) {
        // Same sequence, targeting AnswerBookActivity.
        try {
            // 播放点击音效
            if (fragment.soundManager != null && fragment.settingsManager.isSoundEffectsEnabled()) {
                fragment.soundManager.playButtonClickSound();
            }

            // 启动答案之书Activity
            fragment.startActivity(new Intent(fragment.requireContext(), AnswerBookActivity.class));
            fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("打开答案之书功能失败");
        }
    }

    /**
     * 决策币卡片点击事件
     */
    static void openDecisionCoin(MoreFragment fragment, View view) {
        // Same sequence, targeting DecisionCoinActivity.
        try {
            // 播放点击音效
            if (fragment.soundManager != null && fragment.settingsManager.isSoundEffectsEnabled()) {
                fragment.soundManager.playButtonClickSound();
            }

            // 启动决策币Activity
            fragment.startActivity(new Intent(fragment.requireContext(), DecisionCoinActivity.class));
            fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("打开决策币功能失败");
        }
    }

    /**
     * 扑克牌卡片点击事件
     */
    static void openPokerCards(MoreFragment fragment, View view) {
        // Same sequence, targeting PokerCardsActivity, which is reached from the card_choice_cards
        // card.
        try {
            // 播放点击音效
            if (fragment.soundManager != null && fragment.settingsManager.isSoundEffectsEnabled()) {
                fragment.soundManager.playButtonClickSound();
            }

            // 启动扑克牌Activity
            fragment.startActivity(new Intent(fragment.requireContext(), PokerCardsActivity.class));
            fragment.requireActivity().overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
            );
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("打开扑克牌功能失败");
        }
    }

    @Override
    public void onResume() {
        // Only calls super. The managers are not refreshed on resume, so they keep the values set
        // by the last onCreateView.
        super.onResume();
    }

    /**
     * Has no fields or methods, and its private constructor leaves the outer static field as the
     * only instance made in this file.
     */
    public static final class Companion {
        private Companion() {}
    }

}
