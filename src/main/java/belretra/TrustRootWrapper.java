package belretra;

import a4.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class TrustRootWrapper extends n_2 {
    public final BelreTra trustRootIndex;

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof TrustRootWrapper
                && Intrinsics.areEqual(((TrustRootWrapper) other).trustRootIndex, trustRootIndex);
    }

    @Override
    public final int hashCode() {
        return trustRootIndex.hashCode();
    }

    public TrustRootWrapper(final BelreTra trustRootIndex) {
        super();
        this.trustRootIndex = trustRootIndex;
    }
}
