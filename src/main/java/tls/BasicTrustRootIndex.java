/*
 * Groups CA certificates by their subject principal. The constructor fills an insertion-ordered
 * map whose values are insertion-ordered sets of certificates. equals and hashCode compare only
 * that map, so two indexes built from the same certificates in any order are equal.
 */
package tls;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/** CA certificates grouped by their subject principal. */
public final class BasicTrustRootIndex implements TrustRootIndex {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> rootsByPrincipal;

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof BasicTrustRootIndex
                && Intrinsics.areEqual(((BasicTrustRootIndex) other).rootsByPrincipal, rootsByPrincipal);
    }

    @Override
    public final int hashCode() {
        return rootsByPrincipal.hashCode();
    }

    public BasicTrustRootIndex(X509Certificate... caCerts) {
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();

        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            // Certificates that share a subject land in one set, and a certificate equal to one
            // already there is dropped by the set. With no arguments the map stays empty.
            Set<X509Certificate> set = map.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<X509Certificate>();
                map.put(subjectX500Principal, set);
            }
            set.add(caCert);
        }
        rootsByPrincipal = map;
    }
}
