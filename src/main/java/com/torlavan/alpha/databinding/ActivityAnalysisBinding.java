/*
 * Wraps the R.layout.activity_analysis view tree in a binding object. inflate creates the tree and
 * passes its root to bind. bind fetches three PressLayout children and a RecyclerView by id and
 * keeps them with the LinearLayout root. bind either returns a fully populated binding or throws,
 * so callers never see a null field.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;
import com.torlavan.alpha.widgets.PressLayout;

public final class ActivityAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PressLayout lvAnalysisOutput;

    @NonNull
    public final PressLayout lvAnalysisRefresh;

    @NonNull
    public final PressLayout lvAnalysisSave;

    @NonNull
    public final RecyclerView rvAnalysis;

    private ActivityAnalysisBinding(@NonNull LinearLayout rootView, @NonNull PressLayout lvAnalysisOutput,
            @NonNull PressLayout lvAnalysisRefresh, @NonNull PressLayout lvAnalysisSave,
            @NonNull RecyclerView rvAnalysis) {
        this.rootView = rootView;
        this.lvAnalysisOutput = lvAnalysisOutput;
        this.lvAnalysisRefresh = lvAnalysisRefresh;
        this.lvAnalysisSave = lvAnalysisSave;
        this.rvAnalysis = rvAnalysis;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the parent generate layout params for
        // the root without adding it. attachToParent then adds the root explicitly, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnalysisBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order and the first missing view breaks out. If several ids
        // are absent, the exception reports only the earliest in this sequence, with
        // lv_analysis_output checked before the others.
        missingId: {
            id = R.id.lv_analysis_output;
            PressLayout lvAnalysisOutput = ViewBindings.findChildViewById(rootView, id);
            if (lvAnalysisOutput == null) {
                break missingId;
            }

            id = R.id.lv_analysis_refresh;
            PressLayout lvAnalysisRefresh = ViewBindings.findChildViewById(rootView, id);
            if (lvAnalysisRefresh == null) {
                break missingId;
            }

            id = R.id.lv_analysis_save;
            PressLayout lvAnalysisSave = ViewBindings.findChildViewById(rootView, id);
            if (lvAnalysisSave == null) {
                break missingId;
            }

            id = R.id.rv_analysis;
            RecyclerView rvAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (rvAnalysis == null) {
                break missingId;
            }

            return new ActivityAnalysisBinding((LinearLayout) rootView, lvAnalysisOutput, lvAnalysisRefresh,
                    lvAnalysisSave, rvAnalysis);
        }
        // getResourceName turns the numeric id into its full package:type/name form, which is what
        // the exception message shows. The local String can reuse the label's name because Java
        // keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
