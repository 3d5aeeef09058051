// Stand-in for OkHttp: its CertificateChainCleaner base class, whose abstract clean() tls.TrustRootWrapper does not implement.
package tls;

public abstract class CertificateChainCleaner {}
