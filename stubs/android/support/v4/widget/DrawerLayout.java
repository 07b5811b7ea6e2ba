/*
 * Stand-in for the support library's DrawerLayout, which support-v4 r7 does not have yet. A small
 * working FrameLayout: children with layout_gravity START or END are drawers that are shown or
 * hidden, the rest is content. Only the members the project calls are here.
 */
package android.support.v4.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    /** Callbacks for drawer motion; a drawer opens or closes in one step here. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
        void onDrawerOpened(View drawerView);
        void onDrawerClosed(View drawerView);
        void onDrawerStateChanged(int newState);
    }

    public static abstract class SimpleDrawerListener implements DrawerListener {
        @Override public void onDrawerSlide(View drawerView, float slideOffset) {}
        @Override public void onDrawerOpened(View drawerView) {}
        @Override public void onDrawerClosed(View drawerView) {}
        @Override public void onDrawerStateChanged(int newState) {}
    }

    private DrawerListener listener;
    private int lockMode = LOCK_MODE_UNLOCKED;
    private final Map<View, Integer> drawerLockModes = new HashMap<>();
    private final View scrim;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrim = new View(context);
        scrim.setVisibility(GONE);
        scrim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawers();
            }
        });
        setScrimColor(0x99000000);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The scrim sits between the content and the drawers, which start closed.
        addView(scrim, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) getChildAt(i).setVisibility(GONE);
        }
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public void setScrimColor(int color) {
        scrim.setBackground(new ColorDrawable(color));
    }

    public void setDrawerLockMode(int lockMode) {
        this.lockMode = lockMode;
        // Locked-open mode opens no drawer in this stub, unlike the support library, which opens
        // the drawers when locked open.
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) closeDrawers();
    }

    public void setDrawerLockMode(int lockMode, View drawerView) {
        drawerLockModes.put(drawerView, lockMode);
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) closeDrawer(drawerView);
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        // A gravity with no matching drawer does nothing here, whereas the support library's
        // openDrawer and closeDrawer throw IllegalArgumentException.
        if (drawer != null && lockModeOf(drawer) != LOCK_MODE_LOCKED_CLOSED) move(drawer, true);
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null) closeDrawer(drawer);
    }

    public void closeDrawer(View drawer) {
        if (drawer.getVisibility() == VISIBLE) move(drawer, false);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) closeDrawer(getChildAt(i));
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    private int lockModeOf(View drawer) {
        Integer own = drawerLockModes.get(drawer);
        return own != null ? own : lockMode;
    }

    private void move(View drawer, boolean open) {
        // Drawers appear or vanish at once and onDrawerStateChanged is never called here, unlike
        // the support library, which animates the slide and reports state changes.
        drawer.setVisibility(open ? VISIBLE : GONE);
        boolean anyOpen = false;
        for (int i = 0; i < getChildCount(); i++) {
            anyOpen |= isDrawer(getChildAt(i)) && getChildAt(i).getVisibility() == VISIBLE;
        }
        scrim.setVisibility(anyOpen ? VISIBLE : GONE);
        if (listener != null) {
            listener.onDrawerSlide(drawer, open ? 1f : 0f);
            if (open) listener.onDrawerOpened(drawer);
            else listener.onDrawerClosed(drawer);
        }
    }

    private View findDrawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && drawerGravity(child) == wanted) return child;
        }
        return null;
    }

    private int drawerGravity(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        if (g == LayoutParams.UNSPECIFIED_GRAVITY) return 0;
        return Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        if (child == scrim || !(child.getLayoutParams() instanceof LayoutParams)) return false;
        int g = drawerGravity(child);
        return g == Gravity.LEFT || g == Gravity.RIGHT;
    }
}
