// Stand-in for the MaterialShowcaseView library: the settings of a showcase sequence.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    /** Milliseconds between one item and the next. */
    public long delay;
}
