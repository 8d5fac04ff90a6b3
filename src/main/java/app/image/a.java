package app.image;

/**
 * Adds no members and passes itself as h_2's first type argument.
 */
public final class a<TranscodeType> extends h_2<a<TranscodeType>, TranscodeType> {

}
