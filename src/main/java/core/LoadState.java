package core;

/**
 * The states of DynamicPdfView's page render.
 */
public enum LoadState {
    INITIALIZED,
    ISRUNNING,
    COMPLETE,
    CANCELLED,
    DETACHEDFROMWINDOW
}
