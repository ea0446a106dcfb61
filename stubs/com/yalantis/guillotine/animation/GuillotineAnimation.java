// Replacement for the guillotine side-menu library, which no registry here serves: the menu view
// turns in about its own hamburger to open, and turns back out to close.
package com.yalantis.guillotine.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.yalantis.guillotine.interfaces.GuillotineListener;

public class GuillotineAnimation {
    private static final float CLOSED_ROTATION = -90f;
    private static final long DURATION = 400;

    private final View menuView;
    private final View menuHamburger;
    private final View actionBarView;
    private final long startDelay;
    private final GuillotineListener listener;

    private GuillotineAnimation(GuillotineBuilder builder) {
        menuView = builder.menuView;
        menuHamburger = builder.menuHamburger;
        actionBarView = builder.actionBarView;
        startDelay = builder.startDelay;
        listener = builder.listener;
        if (builder.closedOnStart) {
            menuView.setRotation(CLOSED_ROTATION);
            menuView.setVisibility(View.INVISIBLE);
        }
        builder.contentHamburger.setOnClickListener(v -> open());
        menuHamburger.setOnClickListener(v -> close());
    }

    private void open() {
        menuView.setVisibility(View.VISIBLE);
        turn(CLOSED_ROTATION, 0f, true);
    }

    public void close() {
        turn(0f, CLOSED_ROTATION, false);
    }

    private void turn(float from, float to, boolean opening) {
        menuView.setPivotX(menuHamburger.getLeft() + menuHamburger.getWidth() / 2f);
        menuView.setPivotY(menuHamburger.getTop() + menuHamburger.getHeight() / 2f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(menuView, View.ROTATION, from, to);
        animator.setStartDelay(startDelay);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!opening) {
                    menuView.setVisibility(View.INVISIBLE);
                }
                if (actionBarView != null) {
                    // The menu hits the action bar, which bounces once.
                    ObjectAnimator.ofFloat(actionBarView, View.ROTATION, 0f, opening ? 3f : -3f, 0f).start();
                }
                if (listener != null) {
                    if (opening) {
                        listener.onGuillotineOpened();
                    } else {
                        listener.onGuillotineClosed();
                    }
                }
            }
        });
        animator.start();
    }

    public static class GuillotineBuilder {
        private final View menuView;
        private final View menuHamburger;
        private final View contentHamburger;
        private View actionBarView;
        private long startDelay;
        private boolean closedOnStart;
        private GuillotineListener listener;

        public GuillotineBuilder(View menuView, View menuHamburger, View contentHamburger) {
            this.menuView = menuView;
            this.menuHamburger = menuHamburger;
            this.contentHamburger = contentHamburger;
        }

        public GuillotineBuilder setStartDelay(long startDelay) {
            this.startDelay = startDelay;
            return this;
        }

        public GuillotineBuilder setActionBarViewForAnimation(View actionBarView) {
            this.actionBarView = actionBarView;
            return this;
        }

        public GuillotineBuilder setClosedOnStart(boolean closedOnStart) {
            this.closedOnStart = closedOnStart;
            return this;
        }

        public GuillotineBuilder setGuillotineListener(GuillotineListener listener) {
            this.listener = listener;
            return this;
        }

        public GuillotineAnimation build() {
            return new GuillotineAnimation(this);
        }
    }
}
