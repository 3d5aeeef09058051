package belretra;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/** CA certificates grouped by their subject principal. */
public final class CertificateBelreTra implements BelreTra {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> rootsByPrincipal;

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof CertificateBelreTra
                && Intrinsics.areEqual(((CertificateBelreTra) other).rootsByPrincipal, rootsByPrincipal);
    }

    @Override
    public final int hashCode() {
        return rootsByPrincipal.hashCode();
    }

    public CertificateBelreTra(X509Certificate... caCerts) {
        LinkedHashMap<X500Principal, Set<X509Certificate>> map2 = new LinkedHashMap<>();

        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Set<X509Certificate> set = map2.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<X509Certificate>();
                map2.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        rootsByPrincipal = map2;
    }
}
