// Stand-in for a Firestore internal class (not served by any registry here); only the members this app calls.
package j3;

/** Firestore's model.MutableDocument. */
public final class m_2 implements g_2 {
    private final i_2 key;
    private final q_2 readTime;

    public m_2(i_2 key, q_2 readTime) {
        this.key = key;
        this.readTime = readTime;
    }

    /** A document that is known not to exist. */
    public static m_2 l(i_2 key) {
        return new m_2(key, new q_2(0));
    }

    @Override
    public i_2 getKey() {
        return key;
    }

    @Override
    public q_2 getReadTime() {
        return readTime;
    }
}
