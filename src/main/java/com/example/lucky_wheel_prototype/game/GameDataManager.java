package com.example.lucky_wheel_prototype.game;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The type Game data manager.
 */
public final class GameDataManager {

    /**
     * The constant INSTANCE.
     */
    public static final GameDataManager INSTANCE = new GameDataManager();

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException. Both lists hold 30 entries.
     */
    private static final List<String> truthQuestions = Arrays.asList(
        "你最害怕什么？", "你做过最尴尬的事情是什么？", "你暗恋过谁？", "你最大的秘密是什么？",
        "你最后悔的一件事是什么？", "你最想对爸妈说的话是什么？", "你收到过最感动的礼物是什么？",
        "你最想去的地方是哪里？", "你最喜欢的人是谁？", "你最不喜欢自己的哪个地方？",
        "你觉得自己最大的优点是什么？", "你最想拥有的超能力是什么？", "你最难忘的一次经历是什么？",
        "你最想回到的时光是什么时候？", "你最想对前任说的话是什么？", "你最害怕失去的东西是什么？",
        "你做过最疯狂的事情是什么？", "你最想改变的习惯是什么？", "你最喜欢的食物是什么？",
        "你最想学会的技能是什么？", "你最崇拜的人是谁？", "你最想实现的梦想是什么？",
        "你最想要的东西是什么？", "你最感谢的人是谁？", "你最想对自己说的话是什么？",
        "你最开心的时刻是什么时候？", "你最想忘记的事情是什么？", "你最想重新做一次的事情是什么？",
        "你最想拥有的品质是什么？", "你最想对世界说的话是什么？"
    );

    private static final List<String> dareActions = Arrays.asList(
        "模仿一种动物叫声30秒", "唱一首歌的副歌部分", "做10个俯卧撑", "学鸡叫并扇动翅膀10秒",
        "用屁股写你的名字", "模仿一个明星的经典动作", "跳一段舞蹈", "用夹子音说话1分钟",
        "做一个搞笑的表情保持30秒", "模仿婴儿哭泣30秒", "单脚站立1分钟",
        "用身体比划一个成语让大家猜", "模仿老人走路的样子", "用左手写自己的名字",
        "做鬼脸并拍照", "学猫叫并做猫的动作", "模仿机器人走路", "用手机录制一段自我介绍",
        "做一个超级英雄的动作", "模仿喝醉酒的样子", "用身体摆出一个字母",
        "模仿古代人说话的语调", "做一分钟的木头人", "用脚夹笔写字", "模仿广告里的动作",
        "学狗叫并做狗的动作", "做一个瑜伽动作", "模仿播音员播报新闻", "用头顶一本书走路",
        "做一个童年时的动作"
    );

    private GameDataManager() {
    }

    /**
     * Gets random truth question.
     *
     * @return the random truth question
     */
    public final String getRandomTruthQuestion() {
        // nextInt(size) returns 0 to size-1, so each entry has a 1 in 30 chance. It would throw
        // IllegalArgumentException if the list were empty.
        return truthQuestions.get(ThreadLocalRandom.current().nextInt(truthQuestions.size()));
    }

    /**
     * Gets random dare action.
     *
     * @return the random dare action
     */
    public final String getRandomDareAction() {
        return dareActions.get(ThreadLocalRandom.current().nextInt(dareActions.size()));
    }

    /**
     * Gets all truth questions.
     *
     * @return the all truth questions
     */
    public final List<String> getAllTruthQuestions() {
        // Returns the shared list itself, so a set() by a caller changes what later random picks
        // return.
        return truthQuestions;
    }

    /**
     * Gets all dare actions.
     *
     * @return the all dare actions
     */
    public final List<String> getAllDareActions() {
        return dareActions;
    }
}
