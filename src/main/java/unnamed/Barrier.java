/*
 * Computes the position of a zero-width barrier line at the outermost edge of a set of child
 * widgets, on the side chosen by side (0 left, 1 right, 2 top, 3 bottom), offset by margin.
 * resolveBarrier tries to fix the position directly from children already resolved on that axis.
 * addToSolver then either pins the barrier to horizontalAxisValue or verticalAxisValue, or adds
 * inequalities and equalities to the linear solver for each included child. Children are filtered
 * by includeAll and allowedInBarrier, and resolved is set by resolveBarrier and cleared by
 * addToSolver once used.
 */
package unnamed;

import java.util.HashMap;

public class Barrier extends HelperWidget {

  // 0 = left, 1 = right, 2 = top, 3 = bottom
  public int side = 0;
  /**
   * When false, only children whose allowedInBarrier returns true take part; connectChildren,
   * addToSolver and resolveBarrier all apply this filter.
   */
  public boolean includeAll = true;
  /**
   * Added to the resolved position in resolveBarrier and to the offsets passed to the solver in
   * addToSolver.
   */
  public int margin = 0;
  /**
   * Set by resolveBarrier when the position could be computed directly; addToSolver clears it
   * after using it, so the next solve has to resolve again.
   */
  public boolean resolved = false;

  /**
   * A barrier counts as allowed, so it can be a child of another barrier even when that barrier's
   * includeAll is false.
   */
  @Override
  public boolean allowedInBarrier() {
    return true;
  }

  /**
   * Returns the margin
   *
   * @return the margin
   */
  public int getMargin() {
    return margin;
  }

  /**
   * Returns the current orientation
   *
   * @return orientation : 0 for horizontal, 1 for vertical, -1 otherwise
   */
  public int getOrientation() {
    if (side == 0 || side == 1) {
      return 0;
    } else if (side == 2 || side == 3) {

      return 1;
    }
    return -1;
  }


  /**
   * Marks every included child as resolved on the barrier's axis: setResolvedSide receives 0 for
   * sides 0 and 1 and 1 for sides 2 and 3. A side outside 0..3 changes nothing.
   */
  public void connectChildren() {
    for (int i = 0; i < this.mWidgetsCount; i++) {
      ConstraintWidget widget = this.mWidgets[i];
      if (includeAll || widget.allowedInBarrier()) {
        switch (this.side) {
          case 3:
          case 2:
            widget.setResolvedSide(1, true);
            break;
          case 0:
          case 1:
            widget.setResolvedSide(0, true);
            break;
        }
      }
    }
  }

  /**
   * Decide if we should use all or only the allowed ancestors
   *
   * @param includeAll if true, use all ancestors
   */
  public void setIncludeAll(boolean includeAll) {
    this.includeAll = includeAll;
  }

  /**
   * Which side are we aligned on
   *
   * @param side the direction
   */
  public void setSide(int side) {
    this.side = side;
  }

  /**
   * Define a margin used when aligning the barrier
   *
   * @param margin the margin
   */
  public void setMargin(int margin) {
    this.margin = margin;
  }

  /**
   * Add this widget to the solver
   *
   * @param system    the solver we want to add the widget to
   * @param optimized optimized solver
   */
  @Override
  public void addToSolver(LinearSystem system, boolean optimized) {
    // Variables are created for all four anchors before the side check, so the barrier's edges
    // exist in the system even when side is invalid and the method returns early.
    mListAnchors[0] = this.left;
    mListAnchors[2] = this.top;
    mListAnchors[1] = this.right;
    mListAnchors[3] = this.bottom;
    for (int i = 0; i < mListAnchors.length; i++) {
      mListAnchors[i].solverVariable = system.createObjectVariable(mListAnchors[i]);
    }
    if (side < 0 || side >= 4) {
      return;
    }
    ConstraintAnchor anchor = mListAnchors[side];
    // The direct path comes first; when it succeeds, no per-child constraints are added.
    if (!resolved) {
      resolveBarrier();
    }
    if (resolved) {
      // Cleared here so a later call does not reuse a position computed from children that may
      // have moved.
      resolved = false;
      switch (side) {
        case 2:
        case 3:
          system.addEquality(this.top.solverVariable, verticalAxisValue);
          system.addEquality(this.bottom.solverVariable, verticalAxisValue);
          break;
        case 0:
        case 1:
          system.addEquality(this.left.solverVariable, horizontalAxisValue);
          system.addEquality(this.right.solverVariable, horizontalAxisValue);
          break;
      }
      return;
    }
    boolean hasMatchConstraintWidgets = false;
    boolean done = false;

    // Finds the first included child that is MATCH_CONSTRAINT on the barrier's axis with both
    // opposite anchors connected. The result is passed to every inequality below and rules out the
    // relaxed goal.
    for (int i = 0; i < mWidgetsCount; i++) {
      ConstraintWidget widget = mWidgets[i];
      if (!(includeAll || widget.allowedInBarrier())) {
        continue;
      }
      if ((side == 0 || side == 1)
          && widget.getHorizontalDimensionBehaviour()
          == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
        if (widget.left.target != null && widget.right.target != null) {
          hasMatchConstraintWidgets = true;
          done = true;
        }
      }
      if ((side == 2 || side == 3)
          && widget.getVerticalDimensionBehaviour()
          == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
        if (widget.top.target != null && widget.bottom.target != null) {
          hasMatchConstraintWidgets = true;
          done = true;
        }
      }
      if (done) {
        break;
      }
    }
    boolean hasHorizontalAnchor = this.left.isConnected() || this.right.isConnected();
    boolean hasVerticalAnchor = this.top.isConnected() || this.bottom.isConnected();
    // Selects strength 5 instead of 4 for the per-child equalities when no such child was found
    // and the barrier's own anchors on that axis are connected.
    boolean needRelaxedGoal =
        !hasMatchConstraintWidgets
            && ((side == 0 && hasHorizontalAnchor)
            || (side == 2 && hasVerticalAnchor)
            || (side == 1 && hasHorizontalAnchor)
            || (side == 3 && hasVerticalAnchor));
    int barrierStrength = needRelaxedGoal ? 5 : 4;
    for (int i = 0; i < mWidgetsCount; i++) {
      ConstraintWidget widget = mWidgets[i];
      if (!(includeAll || widget.allowedInBarrier())) {
        continue;
      }
      SolverVariable variable = system.createObjectVariable(widget.mListAnchors[side]);
      widget.mListAnchors[side].solverVariable = variable;
      // A child's own margin counts only when its anchor on this side targets the barrier itself.
      // Example: this.margin 8 and child margin 4 give offset 4 for the inequality on sides 0 and
      // 2, and 12 for the inequality on sides 1 and 3 and for the equality.
      int margin = 0;
      if (widget.mListAnchors[side].target != null
          && widget.mListAnchors[side].target.owner == this) {
        margin = widget.mListAnchors[side].margin;
      }
      // Left and top barriers use addLowerThan and right and bottom barriers use addGreaterThan,
      // the same min and max split that resolveBarrier applies.
      if (side == 0 || side == 2) {
        system.addLowerThan(anchor.solverVariable, variable, this.margin - margin, hasMatchConstraintWidgets);
      } else {
        system.addGreaterThan(anchor.solverVariable, variable, this.margin + margin, hasMatchConstraintWidgets);
      }
      system.addEquality(anchor.solverVariable, variable, this.margin + margin, barrierStrength);
    }
    // Each branch holds the barrier at zero width with a strength 8 equality and adds weaker
    // equalities to the parent's edges at strengths 4 and 0, so parent must be non-null here.
    if (side == 0) {
      system.addEquality(this.right.solverVariable, this.left.solverVariable, 0, 8);
      system.addEquality(this.left.solverVariable, parent.right.solverVariable, 0, 4);
      system.addEquality(this.left.solverVariable, parent.left.solverVariable, 0, 0);
    } else if (side == 1) {
      system.addEquality(this.left.solverVariable, this.right.solverVariable, 0, 8);
      system.addEquality(this.left.solverVariable, parent.left.solverVariable, 0, 4);
      system.addEquality(this.left.solverVariable, parent.right.solverVariable, 0, 0);
    } else if (side == 2) {
      system.addEquality(this.bottom.solverVariable, this.top.solverVariable, 0, 8);
      system.addEquality(this.top.solverVariable, parent.bottom.solverVariable, 0, 4);
      system.addEquality(this.top.solverVariable, parent.top.solverVariable, 0, 0);
    } else if (side == 3) {
      system.addEquality(this.top.solverVariable, this.bottom.solverVariable, 0, 8);
      system.addEquality(this.top.solverVariable, parent.top.solverVariable, 0, 4);
      system.addEquality(this.top.solverVariable, parent.bottom.solverVariable, 0, 0);
    }
  }


  @Override
  public void copy(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> map) {
    super.copy(src, map);
    // The cast requires src to be a Barrier. resolved is not copied and keeps this object's
    // current value.
    Barrier srcBarrier = (Barrier) src;
    side = srcBarrier.side;
    includeAll = srcBarrier.includeAll;
    margin = srcBarrier.margin;
  }

  /**
   * Both axes report the same flag, whichever side the barrier is on.
   */
  @Override
  public boolean isResolvedHorizontally() {
    return resolved;
  }

  @Override
  public boolean isResolvedVertically() {
    return resolved;
  }

  /**
   * Debugging method
   *
   * @return the string representing the barrier
   */
  @Override
  public String toString() {
    // Lists every child, including those that includeAll excludes.
    String result = "[Barrier] " + getDebugName() + " {";
    for (int i = 0; i < mWidgetsCount; i++) {
      ConstraintWidget widget = mWidgets[i];
      if (i > 0) {
        result += ", ";
      }
      result += "" + widget.getDebugName();
    }
    result += "}";
    return result;
  }

  /**
   * Returns false without changes when any included child is not yet resolved on the barrier's
   * axis or there are no children. Otherwise it takes the minimum edge for left and top or the
   * maximum for right and bottom, adds margin and stores the result as both ends of the axis.
   * Example: side 1 with right edges 120 and 200 and margin 8 gives 208.
   */
  public boolean resolveBarrier() {
    boolean ready = true;

    // check that every included child is already resolved on the barrier's axis
    for (int i = 0; i < mWidgetsCount; i++) {
      ConstraintWidget widget = mWidgets[i];
      if (!(includeAll || widget.allowedInBarrier())) {
        continue;
      }
      if ((side == 0 || side == 1) && !widget.isResolvedHorizontally()) {
        ready = false;
      }
      else if ((side == 2 || side == 3) && !widget.isResolvedVertically()) {
        ready = false;
      }
    }
    if (!ready || mWidgetsCount <= 0) {
      return false;
    }
    // Seeding from the first included child keeps the minimum from being pulled down to the
    // initial 0. If includeAll is false and no child is allowed, position stays 0 plus margin.
    int position = 0;
    boolean done = false;
    for (int i = 0; i < mWidgetsCount; i++) {
      ConstraintWidget widget = mWidgets[i];
      if (!(includeAll || widget.allowedInBarrier())) {
        continue;
      }
      if (!done) {
        if (side == 0) {
          position =  widget.getAnchor(ConstraintAnchor.Type.LEFT).getFinalValue();
        } else if (side == 1) {
          position =  widget.getAnchor(ConstraintAnchor.Type.RIGHT).getFinalValue();
        } else if (side == 2) {
          position =  widget.getAnchor(ConstraintAnchor.Type.TOP).getFinalValue();
        } else if (side == 3) {
          position =  widget.getAnchor(ConstraintAnchor.Type.BOTTOM).getFinalValue();
        }
        done = true;
      }
      if (side == 0) {
        position = Math.min(position, widget.getAnchor(ConstraintAnchor.Type.LEFT).getFinalValue());
      } else if (side == 1) {
        position = Math.max(position, widget.getAnchor(ConstraintAnchor.Type.RIGHT).getFinalValue());
      } else if (side == 2) {
        position = Math.min(position, widget.getAnchor(ConstraintAnchor.Type.TOP).getFinalValue());
      } else if (side == 3) {
        position = Math.max(position, widget.getAnchor(ConstraintAnchor.Type.BOTTOM).getFinalValue());
      }
    }
    position += margin;
    if (side == 0 || side == 1) {
      // Both ends get the same value, which gives the barrier zero width.
      setFinalHorizontal(position, position);
    } else {
      setFinalVertical(position, position);
    }
    resolved = true;
    return true;
  }

  public boolean isIncludeAll() {
    return includeAll;
  }

  public int getSide() {
    return side;
  }
}
