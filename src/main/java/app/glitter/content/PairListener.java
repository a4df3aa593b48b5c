/*
 * A single callback delivering two untyped values, a tag and a position.
 */
package app.glitter.content;

public interface PairListener {

    void onValues(Object tag, Object position);
}
