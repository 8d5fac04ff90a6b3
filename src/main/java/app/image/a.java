/*
 * Glide TransitionOptions subclass that uses itself as the self type and adds no members.
 */
package app.image;

import com.bumptech.glide.TransitionOptions;

public final class a<TranscodeType> extends TransitionOptions<a<TranscodeType>, TranscodeType> {

}
