/*
 * Acts as a CertificateChainCleaner identified only by its TrustRootIndex. Equality and hashing
 * both defer to that index, so wrappers around equal indexes are interchangeable as map keys.
 */
package tls;

import kotlin.jvm.internal.Intrinsics;

public final class TrustRootWrapper extends CertificateChainCleaner {
    public final TrustRootIndex trustRootIndex;

    @Override
    public final boolean equals(Object other) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, matching
        // identity first for speed.
        return other == this || other instanceof TrustRootWrapper
                && Intrinsics.areEqual(((TrustRootWrapper) other).trustRootIndex, trustRootIndex);
    }

    @Override
    public final int hashCode() {
        return trustRootIndex.hashCode();
    }

    public TrustRootWrapper(final TrustRootIndex trustRootIndex) {
        super();
        this.trustRootIndex = trustRootIndex;
    }
}
