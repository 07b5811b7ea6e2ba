/*
 * Holds one animation choice as an index into the title and animation-id arrays that the adapter
 * reads.
 */
package com.belledex.base.Main.Settings.animations;

public class AnimationItem
{
    public int animationIndex;

    // constructor =====================================================================================================

    public AnimationItem(int animationIndex)
    {
        this.animationIndex = animationIndex;
    }
}
