// Stand-in for the glide slider library, which no reachable registry serves. The home screen only
// declares a field of this type, so the class alone is here.
package com.glide.slider.library;

public class SliderLayout {
}
