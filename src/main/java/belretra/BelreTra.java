package belretra;

/** Index of trusted root certificates. */
public interface BelreTra {}
