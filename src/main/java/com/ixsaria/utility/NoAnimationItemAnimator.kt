package com.ixsaria.utility

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator that shows changes, additions and removals without animation.
 */
class NoAnimationItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
        addDuration = 0
        removeDuration = 0
        moveDuration = 0
        changeDuration = 0
    }
}
