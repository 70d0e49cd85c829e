package rtc.model;

/**
 * The options an engine is built with; the callers set none.
 */
public class RtcOptions {
}
