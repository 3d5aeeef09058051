/*
 * Binds the fragment_more layout to typed view references. Either inflate method builds the tree
 * from R.layout.fragment_more and passes its root to bind. bind looks up thirteen CardView
 * children and one GridLayout by ID and hands them to the private constructor, which keeps them in
 * final fields. An instance is created only when every lookup succeeds, so each public field is
 * non-null for the life of the binding. Each call to inflate or bind returns a new object, and
 * instances share no state.
 */
package com.example.lucky_wheel_prototype.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lucky_wheel_prototype.R;

/**
 * Holds one reference per looked-up view plus the root; all fields are final and are set once by
 * the private constructor, which only bind calls.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException and no binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAnswerBook;

  @NonNull
  public final CardView cardBazi;

  @NonNull
  public final CardView cardChoiceCards;

  @NonNull
  public final CardView cardConstellation;

  @NonNull
  public final CardView cardDecisionCoin;

  @NonNull
  public final CardView cardDreamInterpretation;

  @NonNull
  public final CardView cardFacePalmReading;

  @NonNull
  public final CardView cardLiuyao;

  @NonNull
  public final CardView cardMeihuaYishu;

  @NonNull
  public final CardView cardMoreFunctions;

  @NonNull
  public final CardView cardStarDice;

  @NonNull
  public final CardView cardTarot;

  @NonNull
  public final CardView cardZiweiDoushu;

  /**
   * Looked up last in bind, after all thirteen cards, so a missing grid is reported only when
   * every card was found.
   */
  @NonNull
  public final GridLayout gridFunctions;

  /**
   * Stores the arguments as given, with no checks of its own; the non-null guarantee comes from
   * bind, which returns before reaching this call if any lookup gave null.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardAnswerBook,
      @NonNull CardView cardBazi, @NonNull CardView cardChoiceCards,
      @NonNull CardView cardConstellation, @NonNull CardView cardDecisionCoin,
      @NonNull CardView cardDreamInterpretation, @NonNull CardView cardFacePalmReading,
      @NonNull CardView cardLiuyao, @NonNull CardView cardMeihuaYishu,
      @NonNull CardView cardMoreFunctions, @NonNull CardView cardStarDice,
      @NonNull CardView cardTarot, @NonNull CardView cardZiweiDoushu,
      @NonNull GridLayout gridFunctions) {
    this.rootView = rootView;
    this.cardAnswerBook = cardAnswerBook;
    this.cardBazi = cardBazi;
    this.cardChoiceCards = cardChoiceCards;
    this.cardConstellation = cardConstellation;
    this.cardDecisionCoin = cardDecisionCoin;
    this.cardDreamInterpretation = cardDreamInterpretation;
    this.cardFacePalmReading = cardFacePalmReading;
    this.cardLiuyao = cardLiuyao;
    this.cardMeihuaYishu = cardMeihuaYishu;
    this.cardMoreFunctions = cardMoreFunctions;
    this.cardStarDice = cardStarDice;
    this.cardTarot = cardTarot;
    this.cardZiweiDoushu = cardZiweiDoushu;
    this.gridFunctions = gridFunctions;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent still supplies layout params, and
    // LayoutInflater then returns the inflated root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its ID kept in id.
    int id;
    // Example: if card_liuyao is absent, the block is left right after that check with id equal to
    // R.id.card_liuyao. The seven cards found before it are discarded, and no later ID is checked,
    // so only this first gap is reported even if others are missing too.
    missingId: {
      id = R.id.card_answer_book;
      CardView cardAnswerBook = ViewBindings.findChildViewById(rootView, id);
      if (cardAnswerBook == null) {
        break missingId;
      }

      id = R.id.card_bazi;
      CardView cardBazi = ViewBindings.findChildViewById(rootView, id);
      if (cardBazi == null) {
        break missingId;
      }

      id = R.id.card_choice_cards;
      CardView cardChoiceCards = ViewBindings.findChildViewById(rootView, id);
      if (cardChoiceCards == null) {
        break missingId;
      }

      id = R.id.card_constellation;
      CardView cardConstellation = ViewBindings.findChildViewById(rootView, id);
      if (cardConstellation == null) {
        break missingId;
      }

      id = R.id.card_decision_coin;
      CardView cardDecisionCoin = ViewBindings.findChildViewById(rootView, id);
      if (cardDecisionCoin == null) {
        break missingId;
      }

      id = R.id.card_dream_interpretation;
      CardView cardDreamInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (cardDreamInterpretation == null) {
        break missingId;
      }

      id = R.id.card_face_palm_reading;
      CardView cardFacePalmReading = ViewBindings.findChildViewById(rootView, id);
      if (cardFacePalmReading == null) {
        break missingId;
      }

      id = R.id.card_liuyao;
      CardView cardLiuyao = ViewBindings.findChildViewById(rootView, id);
      if (cardLiuyao == null) {
        break missingId;
      }

      id = R.id.card_meihua_yishu;
      CardView cardMeihuaYishu = ViewBindings.findChildViewById(rootView, id);
      if (cardMeihuaYishu == null) {
        break missingId;
      }

      id = R.id.card_more_functions;
      CardView cardMoreFunctions = ViewBindings.findChildViewById(rootView, id);
      if (cardMoreFunctions == null) {
        break missingId;
      }

      id = R.id.card_star_dice;
      CardView cardStarDice = ViewBindings.findChildViewById(rootView, id);
      if (cardStarDice == null) {
        break missingId;
      }

      id = R.id.card_tarot;
      CardView cardTarot = ViewBindings.findChildViewById(rootView, id);
      if (cardTarot == null) {
        break missingId;
      }

      id = R.id.card_ziwei_doushu;
      CardView cardZiweiDoushu = ViewBindings.findChildViewById(rootView, id);
      if (cardZiweiDoushu == null) {
        break missingId;
      }

      id = R.id.grid_functions;
      GridLayout gridFunctions = ViewBindings.findChildViewById(rootView, id);
      if (gridFunctions == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the cast of rootView happens here,
      // after the lookups.
      return new FragmentMoreBinding((ConstraintLayout) rootView, cardAnswerBook, cardBazi,
          cardChoiceCards, cardConstellation, cardDecisionCoin, cardDreamInterpretation,
          cardFacePalmReading, cardLiuyao, cardMeihuaYishu, cardMoreFunctions, cardStarDice,
          cardTarot, cardZiweiDoushu, gridFunctions);
    }
    // getResourceName turns the int ID back into its full resource name, ending in id/card_liuyao
    // in the example above, so the message shows the XML ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
