// Stand-in for the SVGAPlayer library's SVGAVideoEntity, which the Maven registry here does not serve.
package com.opensource.svgaplayer;

/**
 * A loaded SVGA animation. The stand-in cannot decode SVGA (it has no renderer), so the entity only records
 * where the animation came from and how many bytes it had.
 */
public class SVGAVideoEntity {
    private final String source;
    private final long byteCount;

    SVGAVideoEntity(String source, long byteCount) {
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public String toString() {
        return "SVGAVideoEntity(" + source + ", " + byteCount + " bytes)";
    }
}
