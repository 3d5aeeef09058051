// Stand-in for OkHttp: its CertificateChainCleaner base class, whose abstract clean() belretra.TrustRootWrapper does not implement.
package a4;

public abstract class n_2 {}
