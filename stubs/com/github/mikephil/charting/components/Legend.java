// Stand-in for MPAndroidChart's Legend (not served by any registry this build reaches): the app
// only turns it off, which is not kept (nothing reads it back); nothing is drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public Legend() {
    }
}
