package belretra;

import a4.n_2;

import b5.j_2;

public final class TrustRootWrapper extends n_2 {
    public final BelreTra trustRootIndex;

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof TrustRootWrapper
                && j_2.a(((TrustRootWrapper) other).trustRootIndex, trustRootIndex);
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
