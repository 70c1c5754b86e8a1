/*
 * Renders one of three card bodies into a column scope, and the value of kind picks which one.
 * Kind 2 shows a proof step for a platform handle: title, instructions, then either a button that
 * creates a code, or the code with an optional post link, a URL field and a submit button. Kind 3
 * asks for the user's handle on one platform, with an optional skip button. Every other kind draws
 * an engagement box: image, title, points, deadline with progress, link, lock notice, actions and
 * a hide toggle. Click handlers are kept in the composer's remembered slots and rebuilt only when
 * the objects they capture change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import android.view.View;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;

import net.ralrivan.R;
import net.ralrivan.core.model.AccessStatus;
import net.ralrivan.core.model.BonusWindow;
import net.ralrivan.core.model.EngagementAction;
import net.ralrivan.core.model.EngagementBox;
import net.ralrivan.core.model.HandleProof;

/**
 * Several composable lambda bodies sharing one class; {@link #kind} selects which one runs.
 */
public final class ComposeContent implements ThreeArgLambda
{
   /**
    * Chooses the branch in invoke: 2 and 3 have their own branches, and every other value,
    * including 0 and 1, falls to the engagement-box branch.
    */
   public final int kind;
   /**
    * The four captured objects are untyped and each branch casts them in its own order, so a
    * caller must pass them in the order the chosen kind expects, or invoke throws
    * ClassCastException.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * p1 is the column scope, p2 the Composer and p3 a boxed Integer of dirty flags; every path
    * returns Unit.INSTANCE, whether it emits content or skips.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // modifier and mod hold the same Modifier.Companion; both serve as the empty base that
      // padding, size and fill helpers build on.
      Modifier modifier = Modifier.Companion;
      Modifier mod = modifier;
      Object unit = Unit.INSTANCE;
      // The composer's empty sentinel, compared with rememberedValue to tell that a remembered
      // slot has never been filled.
      Object empty = ComposerConstants.EMPTY;
      switch (this.kind) {
         case 2: {
            // Kind 2 takes the proof, an Android Context for opening the post, the identity state
            // for the URL and busy flag, and the callbacks that receive edits and submits.
            HandleProof proofResult = (HandleProof) this.first;
            Context ctx = (Context) this.second;
            IdentityState state = (IdentityState) this.third;
            IdentityCallbacks callbacks = (IdentityCallbacks) this.fourth;
            ColumnScope $this$SettingCard = (ColumnScope) p1;
            Composer $composer = (Composer) p2;
            int $dirty = ((Integer) p3).intValue();
            // Dereferences the scope so that a null receiver throws NullPointerException before
            // anything is emitted.
            $this$SettingCard.getClass();
            // The first argument is false only when bit 4 is set and bit 0 is clear, as with
            // dirty 16.
            if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
               // The heading is a fixed prefix followed by the platform's display label from
               // platformLabel.
               String titleSmall = "\u0627\u062b\u0628\u0627\u062a \u0645\u0627\u0644\u06a9\u06cc\u062a ".concat(StringEquals.platformLabel(proofResult.platform));
               LocalKey b$iv = TypeLocals.LOCAL_TYPE;
               // Heading text uses the headingStyle of the TypeScale read from the type
               // composition local, with default color and layout settings.
               TextLayout.show(titleSmall, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) $composer.consume(b$iv.local)).headingStyle, $composer, 0, 0, 131070);
               ResultUnwrapper.space($composer, PaddingModifiers.withHeight(modifier, 8.0F));
               String bodyMedium = proofResult.instructions;
               TextStyleProvider b$iv2 = ((TypeScale) $composer.consume(b$iv.local)).bodyStyle;
               LocalKey b$iv3 = ColorLocals.LOCAL_COLORS;
               // Instructions are drawn in the palette's secondary color with the body style.
               TextLayout.show(bodyMedium, null, ((ColorPalette) $composer.consume(b$iv3.local)).secondary, 0L, 0L, null, 0L, 0, false, 0, 0, b$iv2, $composer, 0, 0, 131066);
               // An empty code means no proof code exists yet, so only the create-code button is
               // shown; a non-empty code shows the code, an optional post button, the URL field
               // and the submit button.
               if (proofResult.code.length() > 0) {
                  // Opens a keyed group with a 12-unit gap before the code; the matching
                  // endReplaceGroup closes it after the submit button.
                  VersionUtils.openSpacedGroup($composer, 507196903, modifier, 12.0F, $composer);
                  TextStyleProvider it3 = ((TypeScale) $composer.consume(b$iv.local)).labelStyle;
                  TextLayout.show("\u06a9\u062f \u062a\u0648:", null, ((ColorPalette) $composer.consume(b$iv3.local)).secondary, 0L, 0L, null, 0L, 0, false, 0, 0, it3, $composer, 6, 0, 131066);
                  // The code itself is drawn in a box using the codeStyle text style.
                  ButtonLayout.codeBox(proofResult.code, null, ((TypeScale) $composer.consume(b$iv.local)).codeStyle, 0L, 0, $composer, 0, 26);
                  // The post button appears only when postUrl is non-empty; otherwise an empty
                  // group with a different key is emitted so both outcomes leave a group in the
                  // same place.
                  if (proofResult.postUrl.length() > 0) {
                     VersionUtils.openSpacedGroup($composer, 507462263, modifier, 10.0F, $composer);
                     String postTitle = proofResult.postTitle;
                     // Falls back to the platform label when postTitle is empty, so the button
                     // text is never just the prefix.
                     String openPostLabel = "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u067e\u0633\u062a "
                           + (postTitle.length() == 0 ? StringEquals.platformLabel(proofResult.platform) : postTitle);
                     // Uses the non-short-circuit | so both changedInstance checks run on every
                     // pass, keeping the composer's sequence of comparisons the same whichever one
                     // reports a change.
                     boolean invalid$iv2 = $composer.changedInstance(ctx) | $composer.changedInstance(proofResult);
                     Object openPost = $composer.rememberedValue();
                     // The handler is rebuilt when the context or proof instance changed, or when
                     // nothing has been remembered yet; otherwise the stored lambda is reused
                     // across recompositions.
                     if (invalid$iv2 || openPost == empty) {
                        // ActionLambda with mode 3 captures the context and the proof; the
                        // outlined button invokes it when pressed.
                        openPost = new ActionLambda(3, ctx, proofResult);
                        $composer.updateRememberedValue(openPost);
                     }

                     ButtonLayout.outlinedButton(openPostLabel, (ValueSupplier) openPost, PaddingModifiers.fillWidth(modifier, 1.0F), false, $composer, 384, 8);
                     $composer.endReplaceGroup();
                  } else {
                     $composer.startReplaceGroup(507818794);
                     $composer.endReplaceGroup();
                  }

                  ResultUnwrapper.space($composer, PaddingModifiers.withHeight(modifier, 12.0F));
                  String proofUrl = state.proofUrl;
                  boolean invalid$iv3 = $composer.changedInstance(callbacks);
                  Object proofUrlSetter = $composer.rememberedValue();
                  if (invalid$iv3 || proofUrlSetter == empty) {
                     // A method reference to callbacks.onProofUrlChanged taking one String,
                     // remembered per callbacks instance so each keystroke reaches the current
                     // callbacks object.
                     proofUrlSetter = new MethodRef(1, callbacks, IdentityCallbacks.class, "onProofUrlChanged", "onProofUrlChanged(Ljava/lang/String;)V", 0, 2);
                     $composer.updateRememberedValue(proofUrlSetter);
                  }

                  // The field shows state.proofUrl and reports edits only through the setter, so
                  // the typed text appears only once the state passed in next time carries it.
                  ButtonLayout.textField(proofUrl, (ReloadTask) ((CallableRef) proofUrlSetter),
                        "\u067e\u06cc\u0648\u0646\u062f \u06a9\u0627\u0645\u0646\u062a\u06cc \u06a9\u0647 \u06af\u0630\u0627\u0634\u062a\u06cc",
                        null, "https://\u2026", null, true, false, 0, $composer, 12607872, 872);
                  ResultUnwrapper.space($composer, PaddingModifiers.withHeight(modifier, 10.0F));
                  // While state.busy is true the submit button is rendered in its busy form.
                  boolean busy = state.busy;
                  Modifier buttonModifier = PaddingModifiers.fillWidth(modifier, 1.0F);
                  boolean submitChanged = $composer.changedInstance(callbacks) | $composer.changedInstance(proofResult);
                  Object submitProof = $composer.rememberedValue();
                  if (submitChanged || submitProof == empty) {
                     // ProofActionLambda mode 0 submits the proof; the create-code branch below
                     // uses mode 1 with the same captures.
                     submitProof = new ProofActionLambda(callbacks, proofResult, 0);
                     $composer.updateRememberedValue(submitProof);
                  }

                  ButtonLayout.primaryButton("\u062b\u0628\u062a \u0645\u062f\u0631\u06a9", (ValueSupplier) submitProof, buttonModifier, false, busy, $composer, 390, 40);
                  $composer.endReplaceGroup();
               } else {
                  // No code yet: a 14-unit gap, then a single full-width primary button that asks
                  // for a code.
                  VersionUtils.openSpacedGroup($composer, 508507583, modifier, 14.0F, $composer);
                  boolean busy = state.busy;
                  Modifier buttonModifier = PaddingModifiers.fillWidth(modifier, 1.0F);
                  boolean createChanged = $composer.changedInstance(callbacks) | $composer.changedInstance(proofResult);
                  Object createCode = $composer.rememberedValue();
                  if (createChanged || createCode == empty) {
                     createCode = new ProofActionLambda(callbacks, proofResult, 1);
                     $composer.updateRememberedValue(createCode);
                  }

                  ButtonLayout.primaryButton("\u06a9\u062f \u0627\u062b\u0628\u0627\u062a \u0631\u0627 \u0628\u0633\u0627\u0632",
                        (ValueSupplier) createCode, buttonModifier, false, busy, $composer, 390, 40);
                  $composer.endReplaceGroup();
               }

               return unit;
            }

            // When shouldExecute says the inputs are unchanged, the composer reuses the group's
            // previous output instead of emitting again.
            $composer.skipToGroupEnd();
            return unit;
         }
         case 3: {
            // Kind 3 takes the platform key, the identity state, the callbacks, and the access
            // status whose optionalSocial set decides whether skipping is offered.
            String platform = (String) this.first;
            IdentityState state = (IdentityState) this.second;
            IdentityCallbacks callbacks = (IdentityCallbacks) this.third;
            AccessStatus access = (AccessStatus) this.fourth;
            ColumnScope $this$SettingCard = (ColumnScope) p1;
            Composer $composer = (Composer) p2;
            int $dirty = ((Integer) p3).intValue();
            $this$SettingCard.getClass();
            if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
               // The heading joins a prefix, the platform label and a suffix.
               String titleSmall = VersionUtils.join("\u0634\u0646\u0627\u0633\u0647\u0654 ", StringEquals.platformLabel(platform), " \u062a\u0648");
               LocalKey b$iv = TypeLocals.LOCAL_TYPE;
               TextLayout.show(titleSmall, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) $composer.consume(b$iv.local)).headingStyle, $composer, 0, 0, 131070);
               ResultUnwrapper.space($composer, PaddingModifiers.withHeight(modifier, 8.0F));
               // The explanatory body text also embeds the platform label between two fixed parts.
               String bodyMedium = VersionUtils.join("\u06a9\u0627\u0631\u0647\u0627 \u0628\u0631\u0627\u06cc \u0647\u0631 \u0634\u0628\u06a9\u0647 \u062c\u062f\u0627\u0633\u062a\u060c \u067e\u0633 \u0627\u0648\u0644 \u0628\u0627\u06cc\u062f \u0628\u062f\u0627\u0646\u06cc\u0645 \u062f\u0631 ",
                     StringEquals.platformLabel(platform),
                     " \u0686\u0647 \u0634\u0646\u0627\u0633\u0647\u200c\u0627\u06cc \u062f\u0627\u0631\u06cc. \u0631\u0645\u0632 \u06cc\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u0645 \u2014 \u0641\u0642\u0637 \u0647\u0645\u0627\u0646 \u0686\u06cc\u0632\u06cc \u06a9\u0647 \u062f\u0631 \u0646\u0634\u0627\u0646\u06cc \u0635\u0641\u062d\u0647\u200c\u0627\u062a \u0647\u0633\u062a.");
               TextStyleProvider b$iv2 = ((TypeScale) $composer.consume(b$iv.local)).bodyStyle;
               TextLayout.show(bodyMedium, null, ((ColorPalette) $composer.consume(ColorLocals.LOCAL_COLORS.local)).secondary, 0L, 0L, null, 0L, 0, false, 0, 0, b$iv2, $composer, 0, 0, 131066);
               ResultUnwrapper.space($composer, PaddingModifiers.withHeight(modifier, 14.0F));
               // Reads this platform's stored handle; a missing entry becomes the empty string so
               // the text field always gets a non-null value.
               String handle = (String) state.handles.get(platform);
               if (handle == null) {
                  handle = "";
               }

               // The platform is a String, so it is compared with changed rather than
               // changedInstance.
               boolean invalid$iv2 = $composer.changedInstance(callbacks) | $composer.changed(platform);
               Object handleSetter = $composer.rememberedValue();
               if (invalid$iv2 || handleSetter == empty) {
                  // HandleTextLambda with mode 12 forwards each text edit for this platform to the
                  // callbacks.
                  handleSetter = new HandleTextLambda(12, callbacks, platform);
                  $composer.updateRememberedValue(handleSetter);
               }

               // The field label and the placeholder hint are fixed strings; the text shown comes
               // only from state.handles.
               ButtonLayout.textField(handle, (ReloadTask) handleSetter, "\u0634\u0646\u0627\u0633\u0647", null, "brightkite", null, true, false, 0, $composer, 12607872, 872);
               ResultUnwrapper.space($composer, PaddingModifiers.withHeight(modifier, 12.0F));
               boolean busy = state.busy;
               Modifier buttonModifier = PaddingModifiers.fillWidth(modifier, 1.0F);
               boolean invalid$iv3 = $composer.changedInstance(callbacks) | $composer.changed(platform);
               Object submitHandle = $composer.rememberedValue();
               if (invalid$iv3 || submitHandle == empty) {
                  // HandleActionLambda mode 0 submits the handle; the skip button below uses mode
                  // 1 with the same captures.
                  submitHandle = new HandleActionLambda(callbacks, platform, 0);
                  $composer.updateRememberedValue(submitHandle);
               }

               ButtonLayout.primaryButton("\u062b\u0628\u062a \u0634\u0646\u0627\u0633\u0647", (ValueSupplier) submitHandle, buttonModifier, false, busy, $composer, 390, 40);
               // The skip button is offered only for platforms listed in access.optionalSocial;
               // for others an empty group with a different key is emitted.
               if (access.optionalSocial.contains(platform)) {
                  VersionUtils.openSpacedGroup($composer, -1576581144, modifier, 6.0F, $composer);
                  boolean skipChanged = $composer.changedInstance(callbacks) | $composer.changed(platform);
                  Object skipHandle = $composer.rememberedValue();
                  if (skipChanged || skipHandle == empty) {
                     skipHandle = new HandleActionLambda(callbacks, platform, 1);
                     $composer.updateRememberedValue(skipHandle);
                  }

                  // The skip button's content is a keyed composable lambda that draws a label for
                  // this platform.
                  Spring.button((ValueSupplier) skipHandle, PaddingModifiers.fillWidth(modifier, 1.0F), false, null, null, null, Flows.composableLambda(-1656235589, new LabelLambda(platform, 1), $composer), $composer, 805306416, 508);
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-1576143889);
                  $composer.endReplaceGroup();
               }

               return unit;
            }

            $composer.skipToGroupEnd();
            return unit;
         }
         default: {
            // Any other kind takes the engagement box, its UI state, a Context for opening links
            // and the engagement callbacks.
            EngagementBox box = (EngagementBox) this.first;
            EngagementUiState state = (EngagementUiState) this.second;
            Context ctx = (Context) this.third;
            EngagementCallbacks callbacks = (EngagementCallbacks) this.fourth;
            ColumnScope $this$SettingCard = (ColumnScope) p1;
            Composer $composer = (Composer) p2;
            int $dirty = ((Integer) p3).intValue();
            $this$SettingCard.getClass();
            if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
               Alignment.Vertical centerVertically = Alignments.centerVertically;
               HorizontalArrangement start = Arrangements.START;
               // The outer row starts from the leading edge and centers its children vertically.
               RowPolicy rowPolicy = RowPolicies.of(start, centerVertically, $composer, 48);
               // The composite key hash of this position is stored on the node so its saved state
               // can be matched on later passes.
               int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
               LocalsMap rowLocals = new LocalsMap($composer.getCurrentCompositionLocalMap());
               Modifier rowModifier = StringEquals.materialize($composer, mod);
               UiNode.COMPANION.getClass();
               NodeFactory factory = UiNodeSetters.factory;
               // On first composition a new layout node is created with the factory; on later
               // passes the existing node is reused and only the setters below update it.
               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }

               NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
               // Measure policy, composition locals, key hash and modifier are pushed to the node
               // in this order, the same order used for the nested column and deadline row.
               NodeUpdates.set(setMeasurePolicy, $composer, rowPolicy);
               NodeSetter setLocals = UiNodeSetters.setLocals;
               NodeUpdates.set(setLocals, $composer, rowLocals);
               Integer rowKey = rowKeyHash;
               NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
               NodeUpdates.set(setKeyHash, $composer, rowKey);
               KeyHashSetter keyHashSetter = UiNodeSetters.keyHashSetter;
               NodeUpdates.applyKeyHash($composer, keyHashSetter);
               NodeSetter setModifier = UiNodeSetters.setModifier;
               NodeUpdates.set(setModifier, $composer, rowModifier);
               String imageUrl = box.imageUrl;
               String description = box.description;
               String platform = box.platform;
               // A 52-unit square image clipped to the small shape, followed by a 12-unit gap,
               // appears only when imageUrl is non-empty.
               if (imageUrl.length() > 0) {
                  $composer.startReplaceGroup(-1483945898);
                  RemoteImages.show(box.imageUrl, null, Clips.clip(PaddingModifiers.withSize(mod, 52.0F), ((ShapeSet) $composer.consume(ShapeLocals.LOCAL_SHAPES)).small), $composer, 48, 2040);
                  ResultUnwrapper.space($composer, PaddingModifiers.withSize(mod, 12.0F));
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-1483623963);
                  $composer.endReplaceGroup();
               }

               // A weight of 1 with fill true makes the text column take all row width left after
               // the image and the points label.
               WeightModifier weight = new WeightModifier(1.0F, true);
               ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.top, Alignments.alignStart, $composer, 0);
               int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
               LocalsMap columnLocals = new LocalsMap($composer.getCurrentCompositionLocalMap());
               Modifier columnModifier = StringEquals.materialize($composer, weight);
               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  $composer.createNode(factory);
               } else {
                  $composer.useNode();
               }

               NodeUpdates.set(setMeasurePolicy, $composer, columnPolicy);
               NodeUpdates.set(setLocals, $composer, columnLocals);
               VersionUtils.applyKeyHash(columnKeyHash, $composer, setKeyHash, $composer, keyHashSetter);
               NodeUpdates.set(setModifier, $composer, columnModifier);
               String title = box.title;
               // An empty title falls back to fallbackTitle.
               String heading = title.length() == 0 ? box.fallbackTitle : title;
               LocalKey typeKey = TypeLocals.LOCAL_TYPE;
               TextLayout.show(heading, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) $composer.consume(typeKey.local)).boxTitleStyle, $composer, 0, 0, 131070);
               // The platform name line comes from localizeSocialName and uses the caption style
               // in the secondary color.
               String platformName = EngagementUiUtils.localizeSocialName(platform);
               TextStyleProvider captionStyle = ((TypeScale) $composer.consume(typeKey.local)).captionStyle;
               LocalKey colorKey = ColorLocals.LOCAL_COLORS;
               TextLayout.show(platformName, null, ((ColorPalette) $composer.consume(colorKey.local)).secondary, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, $composer, 0, 0, 131066);
               // Closes the text column; the points label that follows is the row's last child,
               // and the next endNode closes the row.
               $composer.endNode();
               // Points are formatted by formatPoints and followed by a fixed suffix, drawn in the
               // accent palette's points color.
               String pointsText = Dispatchers.formatPoints(box.points).concat(" \u0627\u0645\u062a\u06cc\u0627\u0632");
               TextStyleProvider labelStyle = ((TypeScale) $composer.consume(typeKey.local)).labelStyle;
               TextLayout.show(pointsText, null, ((AccentColors) $composer.consume(AccentLocals.LOCAL_ACCENT)).points, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 0, 0, 131066);
               $composer.endNode();
               // The description block is skipped when the text is empty; otherwise it is
               // truncated with a limit of 160 before display.
               if (description.length() > 0) {
                  VersionUtils.openSpacedGroup($composer, -227153936, modifier, 8.0F, $composer);
                  String shortDescription = StringUtils.truncate(description, 160);
                  TextStyleProvider descriptionStyle = ((TypeScale) $composer.consume(typeKey.local)).descriptionStyle;
                  TextLayout.show(shortDescription, null, ((ColorPalette) $composer.consume(colorKey.local)).secondary, 0L, 0L, null, 0L, 0, false, 3, 0, descriptionStyle, $composer, 0, 24576,
                        114682);
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-226891583);
                  $composer.endReplaceGroup();
               }

               // A bonus window, when present, replaces the box's own deadline.
               BonusWindow bonus = box.bonusWindow;
               // Remaining and total are picked independently from the same source, so with a
               // bonus window both come from it even when either value is null.
               Long remaining;
               if (bonus != null) {
                  remaining = bonus.remainingSeconds;
               } else {
                  remaining = box.remainingSeconds;
               }

               Long total;
               if (bonus != null) {
                  total = bonus.totalSeconds;
               } else {
                  total = box.totalSeconds;
               }

               // The deadline block appears only when a remaining value exists; a null remaining
               // emits an empty group with a different key.
               if (remaining != null) {
                  $composer.startReplaceGroup(-226498255);
                  long timestamp = state.timestamp;
                  ResultUnwrapper.space($composer, PaddingModifiers.withHeight(mod, 12.0F));
                  // The deadline text sits in its own row node, built with the same
                  // create-or-reuse steps as the outer row.
                  RowPolicy deadlineRowPolicy = RowPolicies.of(start, centerVertically, $composer, 48);
                  int deadlineKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                  LocalsMap deadlineLocals = new LocalsMap($composer.getCurrentCompositionLocalMap());
                  Modifier deadlineModifier = StringEquals.materialize($composer, mod);
                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(factory);
                  } else {
                     $composer.useNode();
                  }

                  NodeUpdates.set(setMeasurePolicy, $composer, deadlineRowPolicy);
                  NodeUpdates.set(setLocals, $composer, deadlineLocals);
                  VersionUtils.applyKeyHash(deadlineKeyHash, $composer, setKeyHash, $composer, keyHashSetter);
                  NodeUpdates.set(setModifier, $composer, deadlineModifier);
                  String deadlineText;
                  // With a bonus window the text states the remaining time, the bonus points and
                  // the later points; otherwise it is a fixed prefix plus the formatted remaining
                  // time.
                  if (bonus != null) {
                     String remainingText = Durations.format(remaining);
                     String bonusPoints = Dispatchers.formatPoints(bonus.bonusPoints);
                     String laterPoints = Dispatchers.formatPoints(bonus.laterPoints);
                     deadlineText = VersionUtils.builderOf("\u062a\u0627 ", remainingText, " \u062f\u06cc\u06af\u0631 ", bonusPoints,
                           " \u0627\u0645\u062a\u06cc\u0627\u0632\u060c \u0628\u0639\u062f\u0634 ")
                           .append(laterPoints).toString();
                  } else {
                     deadlineText = "\u0645\u0647\u0644\u062a: ".concat(Durations.format(remaining));
                  }

                  TextStyleProvider deadlineStyle = ((TypeScale) $composer.consume(typeKey.local)).labelStyle;
                  long remainingValue = remaining;
                  long deadlineColor;
                  // Remaining values from 1 to 21600 use the urgent color and anything else the
                  // secondary color; for example 3600 is urgent, while 0 and 21601 are not. Each
                  // branch opens its own keyed group, and both are closed by the one
                  // endReplaceGroup that follows.
                  if (1L <= remainingValue && remainingValue < 21601L) {
                     $composer.startReplaceGroup(-78937135);
                     deadlineColor = ((ColorPalette) $composer.consume(colorKey.local)).urgent;
                  } else {
                     $composer.startReplaceGroup(-78936080);
                     deadlineColor = ((ColorPalette) $composer.consume(colorKey.local)).secondary;
                  }

                  $composer.endReplaceGroup();
                  TextLayout.show(deadlineText, new WeightModifier(1.0F, true), deadlineColor, 0L, 0L, null, 0L, 0, false, 0, 0, deadlineStyle, $composer, 0, 0, 131064);
                  $composer.endNode();
                  ResultUnwrapper.space($composer, PaddingModifiers.withHeight(mod, 6.0F));
                  Number progress;
                  // Progress is the elapsed share, 1 minus remaining over total, clamped to 0..1:
                  // with remaining 900 and total 3600 it is 0.75, and a remaining larger than the
                  // total gives a negative value clamped to 0. A null or non-positive total yields
                  // no bar and avoids dividing by zero.
                  if (total != null && total > 0L) {
                     progress = Ranges.clamp(1.0F - (float) remaining / total.longValue(), 0.0F, 1.0F);
                  } else {
                     progress = null;
                  }

                  if (progress == null) {
                     $composer.startReplaceGroup(-225560630);
                     $composer.endReplaceGroup();
                  } else {
                     $composer.startReplaceGroup(-225560629);
                     float fraction = progress.floatValue();
                     long remainingValue1 = remaining;
                     // The bar gets the same 1 to 21600 urgency test as the text color, so the two
                     // always agree.
                     ButtonLayout.progressBar(fraction, 1L <= remainingValue1 && remainingValue1 < 21601L, null, $composer, 0);
                     $composer.endReplaceGroup();
                  }

                  // Closes the group opened when the deadline block began.
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-225437311);
                  $composer.endReplaceGroup();
               }

               // The link button is shown only for a non-empty link, after a 12-unit gap.
               if (box.link.length() > 0) {
                  VersionUtils.openSpacedGroup($composer, -225386223, modifier, 12.0F, $composer);
                  // Only the exact platform key "youtube" gets the video label; every other
                  // platform gets the post label.
                  String openLabel = platform.equals("youtube")
                        ? "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0648\u06cc\u062f\u0626\u0648"
                        : "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u067e\u0633\u062a";
                  boolean openChanged = $composer.changedInstance(ctx) | $composer.changedInstance(box);
                  Object openLink = $composer.rememberedValue();
                  if (openChanged || openLink == empty) {
                     // ActionLambda mode 23 captures the context and the box and runs when the
                     // outlined button is pressed.
                     openLink = new ActionLambda(23, ctx, box);
                     $composer.updateRememberedValue(openLink);
                  }

                  ButtonLayout.outlinedButton(openLabel, (ValueSupplier) openLink, PaddingModifiers.fillWidth(mod, 1.0F), false, $composer, 384, 8);
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-225094079);
                  $composer.endReplaceGroup();
               }

               // When the platform is locked for this user, a notice naming the localized platform
               // is drawn in the palette's alert color.
               if (box.platformLocked) {
                  VersionUtils.openSpacedGroup($composer, -224751653, modifier, 10.0F, $composer);
                  String lockedText = VersionUtils.join("\u06a9\u0627\u0631\u0647\u0627\u06cc ", EngagementUiUtils.localizeSocialName(platform),
                        " \u0647\u0646\u0648\u0632 \u0628\u0631\u0627\u06cc\u062a \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a: \u0627\u0648\u0644 \u0628\u0627\u06cc\u062f \u0634\u0646\u0627\u0633\u0647\u200c\u0627\u062a \u0631\u0627 \u062f\u0631 \u0647\u0645\u0627\u0646 \u0634\u0628\u06a9\u0647 \u062b\u0628\u062a \u0648 \u062a\u0623\u06cc\u06cc\u062f\u0634 \u06a9\u0646\u06cc. \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u062f\u0631 \u067e\u0646\u0644 \u0633\u0627\u06cc\u062a \u06cc\u0627 \u062f\u0631 \u0628\u0627\u062a \u062a\u0644\u06af\u0631\u0627\u0645 \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f.");
                  TextStyleProvider lockedStyle = ((TypeScale) $composer.consume(typeKey.local)).captionStyle;
                  TextLayout.show(lockedText, null, ((ColorPalette) $composer.consume(colorKey.local)).alert, 0L, 0L, null, 0L, 0, false, 0, 0, lockedStyle, $composer, 0, 0, 131066);
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-224376863);
                  $composer.endReplaceGroup();
               }

               ResultUnwrapper.space($composer, PaddingModifiers.withHeight(mod, 6.0F));
               // One keyed group wraps the whole loop, and each action is drawn by
               // EngagementActionItem with the same box, state, callbacks and context.
               $composer.startReplaceGroup(408406044);
               Iterator iterator = box.actions.iterator();
               while (iterator.hasNext()) {
                  EngagementUiUtils.EngagementActionItem(box, (EngagementAction) iterator.next(), state, callbacks, ctx, $composer, 4608);
               }

               $composer.endReplaceGroup();
               ResultUnwrapper.space($composer, PaddingModifiers.withHeight(mod, 8.0F));
               // The toggle label depends on box.hidden, so the same control both hides and
               // restores the box.
               String toggleLabel = box.hidden
                     ? "\u0628\u0631\u06af\u0631\u062f\u0627\u0646\u062f\u0646 \u0628\u0647 \u062f\u0627\u0634\u0628\u0648\u0631\u062f"
                     : "\u067e\u0646\u0647\u0627\u0646 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u062c\u0639\u0628\u0647";
               TextStyleProvider toggleStyle = ((TypeScale) $composer.consume(TypeLocals.LOCAL_TYPE.local)).captionStyle;
               long toggleColor = ((ColorPalette) $composer.consume(ColorLocals.LOCAL_COLORS.local)).secondary;
               boolean toggleChanged = $composer.changedInstance(callbacks) | $composer.changedInstance(box);
               Object toggleHidden = $composer.rememberedValue();
               if (toggleChanged || toggleHidden == empty) {
                  // ActionLambda mode 24 captures the callbacks and the box; it is rebuilt when
                  // either instance changes.
                  toggleHidden = new ActionLambda(24, callbacks, box);
                  $composer.updateRememberedValue(toggleHidden);
               }

               // The caption text itself is the control: tappable wraps the base modifier with the
               // remembered toggle handler.
               TextLayout.show(toggleLabel, EngagementUiUtils.tappable(mod, false, null, (ValueSupplier) toggleHidden, 15), toggleColor, 0L, 0L, null, 0L, 0, false, 0, 0, toggleStyle, $composer, 0,
                     0, 131064);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Kind comes last in the parameter list but decides how the four objects before it are read
    * when invoke runs.
    */
   public ComposeContent(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
