package tls;

/** Index of trusted root certificates. */
public interface TrustRootIndex {}
