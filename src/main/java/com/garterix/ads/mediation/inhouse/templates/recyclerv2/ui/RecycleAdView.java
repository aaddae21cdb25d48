/*
 * Hosts one content view in a FrameLayout and passes a lifecycle's pause and resume events to
 * hooks that subclasses can override. On first attach to a window it finds a LifecycleOwner and
 * registers itself as an observer. ON_DESTROY removes the observer and clears the owner, so a
 * later attach finds one again. Both setContentView overloads go through replaceContentView.
 */
package com.garterix.ads.mediation.inhouse.templates.recyclerv2.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util.AppUtils;

@SuppressLint("ViewConstructor")
public abstract class RecycleAdView extends FrameLayout implements LifecycleEventObserver {
    protected RecycleAdView(Context context){
        super(context);
    }
    /**
     * onAttachedToWindow fills this only while it is null, so an owner that is already set is
     * kept. detachLifecycleOwner clears it.
     */
    public LifecycleOwner lifecycleOwner;
    public void onResume(){

    }
    public void onPause(){

    }
    public void detachLifecycleOwner(){
        if(lifecycleOwner!=null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
        lifecycleOwner = null;
    }
    /**
     * Tries the enclosing fragment's view lifecycle owner first. findFragment throws when the view
     * is not inside a fragment, and the catch then tries the context, then the base of a
     * ContextWrapper. Only one wrapper level is unwrapped: a wrapper around a LifecycleOwner
     * resolves, but a wrapper around that wrapper ends in the exception.
     */
    private LifecycleOwner getLifecycleOwner(){
        try {
            return FragmentManager.findFragment(this).getViewLifecycleOwner();
        }catch (Exception e){
            e.printStackTrace();
            if(getContext() instanceof LifecycleOwner){
                return (LifecycleOwner) getContext();
            }
            if(getContext() instanceof ContextWrapper){
                Context base = ((ContextWrapper) getContext()).getBaseContext();
                if(base instanceof LifecycleOwner){
                    return (LifecycleOwner) base;
                }

            }

        }
        throw new IllegalArgumentException("Need LifecycleOwner for Recycle ad.");
    }
    @Nullable
    public Lifecycle getLifecycle() {
        return lifecycleOwner ==null?null:lifecycleOwner.getLifecycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaching while an owner is held keeps it and does not add the observer a second
        // time.
        if(lifecycleOwner ==null) {
            lifecycleOwner = getLifecycleOwner();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if(event == Lifecycle.Event.ON_PAUSE){
            onPause();
        }
        else if(event == Lifecycle.Event.ON_RESUME){
            onResume();
        }
        else if(event == Lifecycle.Event.ON_DESTROY){
            detachLifecycleOwner();
        }


    }

    /**
     * The view is first pulled from any other parent, because addView throws for a child that
     * still has one. The new view then fills the frame alone.
     */
    public final void replaceContentView(View view){
        if(AppUtils.containsView(this,view)){
            return;
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        removeAllViews();

        ViewParent parent = view.getParent();
        if(parent instanceof ViewGroup){
            ((ViewGroup) parent).removeView(view);
        }
        addView(view,lp);
    }
    public void setContentView(@LayoutRes  int layout){
        // Inflating against this frame without attaching gives the view this frame's layout params
        // and leaves adding it to replaceContentView.
        replaceContentView(LayoutInflater.from(getContext()).inflate(layout,this,false));
    }
    public void setContentView(View view){
        replaceContentView(view);
    }

}
