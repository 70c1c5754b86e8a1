/*
 * Composes one mission card when invoked with a composer and change flags. It builds three rows by
 * hand, each created or reused, configured through NodeUpdates and closed with endNode. The rows
 * hold the engine name with one status chip, the keyword with a copy button, and the points with
 * an action button. The title, optional description, requirement line, and optional hint and
 * daily-capacity lines sit between the rows. mission.visitStatus, isClaimedOrArrived and
 * isFullToday decide which texts and buttons appear. Each optional piece sits in its own replace
 * group, filled or empty, so groups line up across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.ralrivan.core.model.SearchMission;

public final class MissionCard implements Function3 {
   public final SearchMission mission;
   /**
    * copyIcon goes to the copy button, wordLabel to the search button shown while the mission is
    * claimed or arrived, and cancelIcon to the primary action button. None of them is invoked
    * here.
    */
   public final Function0 copyIcon;
   public final Function0 wordLabel;
   public final Function0 cancelIcon;
   /**
    * Passed to the primary button as a separate argument next to actionEnabled.
    */
   public final boolean enabled;

   public MissionCard(SearchMission mission, Function0 copyIcon, Function0 wordLabel, Function0 cancelIcon, boolean enabled) {
      this.mission = mission;
      this.copyIcon = copyIcon;
      this.wordLabel = wordLabel;
      this.cancelIcon = cancelIcon;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
      SearchMission mission = this.mission;
      String status = mission.visitStatus;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      // Runs the body only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
      // earlier output. Example: flags 16 gives (16 & 0x11) == 16, so the first argument is false.
      if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
         Alignment.Vertical rowAlignment = Alignments.rowDefault;
         Arrangement.Horizontal arrangement = Spacings.start;
         MeasurePolicy rowPolicy = RowPolicies.create(arrangement, rowAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifier = Modifier.Companion;
         Modifier materialized = CoreUtils.materialize(composer, modifier);
         Function0 nodeConstructor = NodeSetters.constructor;
         // createNode runs on first insertion and useNode on recomposition. Either way the node
         // stays open until the endNode after the status chip, and the setters below apply to it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
         NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
         Function2 setLocals = NodeSetters.setLocals;
         NodeUpdates.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
         NodeUpdates.set(setKeyHash, composer, keyHashValue);
         Function1 onAttach = NodeSetters.onAttach;
         NodeUpdates.apply(composer, onAttach);
         Function2 setModifier = NodeSetters.setModifier;
         NodeUpdates.set(setModifier, composer, materialized);
         String engine = mission.engine;
         long points = mission.points;
         // google and youtube map to Persian names, an empty engine falls back to the google name,
         // and any other value is shown unchanged.
         if (CoreUtils.areEqual(engine, "google")) {
            engine = "گوگل";
         } else if (CoreUtils.areEqual(engine, "youtube")) {
            engine = "یوتیوب";
         } else if (engine.length() == 0) {
            engine = "گوگل";
         }

         String header = "جست\u200cوجو در ".concat(engine);
         TextAppearance headerStyle = Themes.typography(composer).smallText;
         long mutedColor = Palettes.colors(composer).muted;
         Texts.text(header, new WeightModifier(1.0F, true), mutedColor, 0L, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131064);
         // The chip conditions are checked in this order. An approved mission therefore shows the
         // approved chip even when claimed, and a claimed one shows the in-progress chip even when
         // today's capacity is full. Each branch uses its own group key.
         if (CoreUtils.areEqual(status, "approved")) {
            composer.startReplaceGroup(301077289);
            Widgets.statusChip("انجام شد", Palettes.colors(composer).success, null, composer, 6);
            composer.endReplaceGroup();
         } else if (mission.isClaimedOrArrived()) {
            composer.startReplaceGroup(301080105);
            Widgets.statusChip("در جریان", Palettes.colors(composer).progress, null, composer, 6);
            composer.endReplaceGroup();
         } else if (CoreUtils.areEqual(status, "expired")) {
            composer.startReplaceGroup(301082892);
            Widgets.statusChip("مهلت تمام شد", Palettes.colors(composer).warning, null, composer, 6);
            composer.endReplaceGroup();
         } else if (mission.isFullToday()) {
            composer.startReplaceGroup(301085969);
            Widgets.statusChip("ظرفیت امروز پر است", Palettes.colors(composer).muted, null, composer, 6);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(301088676);
            Widgets.statusChip("آماده", Palettes.colors(composer).muted, null, composer, 6);
            composer.endReplaceGroup();
         }

         composer.endNode();
         CommonUtils.spacer(composer, Sizes.height(modifier, 8.0F));
         String titleText;
         // An empty title falls back to the keyword.
         if (mission.title.length() == 0) {
            titleText = mission.keyword;
         } else {
            titleText = mission.title;
         }

         Texts.text(titleText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, Themes.typography(composer).titleText, composer, 0, 0, 131070);
         // The description and its 4-unit spacer appear only for non-empty text. The else branch
         // opens and closes an empty group, so both branches leave a group.
         if (mission.description.length() > 0) {
            ComposeHelpers.spacerInGroup(composer, -1080430528, modifier, 4.0F, composer);
            String description = mission.description;
            TextAppearance descriptionStyle = Themes.typography(composer).bodyText;
            Texts.text(description, null, Palettes.colors(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1080198927);
            composer.endReplaceGroup();
         }

         CommonUtils.spacer(composer, Sizes.height(modifier, 12.0F));
         TextAppearance labelStyle = Themes.typography(composer).smallText;
         Texts.text("عبارتی که باید جست\u200cوجو کنی", null, Palettes.colors(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
         CommonUtils.spacer(composer, Sizes.height(modifier, 4.0F));
         // The keyword row is built like the header row and reuses its arrangement, alignment,
         // node constructor and setters.
         MeasurePolicy keywordRowPolicy = RowPolicies.create(arrangement, rowAlignment, composer, 48);
         int keywordKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap keywordLocals = composer.getCurrentCompositionLocalMap();
         Modifier keywordModifier = CoreUtils.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         NodeUpdates.set(setMeasurePolicy, composer, keywordRowPolicy);
         NodeUpdates.set(setLocals, composer, keywordLocals);
         ComposeHelpers.updateKeyHash(keywordKeyHash, composer, setKeyHash, composer, onAttach);
         NodeUpdates.set(setModifier, composer, keywordModifier);
         String keyword = mission.keyword;
         TextAppearance keywordStyle = Themes.typography(composer).titleText;
         Texts.text(keyword, new WeightModifier(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, keywordStyle, composer, 0, 0, 131068);
         CommonUtils.spacer(composer, Sizes.width(modifier, 8.0F));
         Widgets.secondaryButton("کپی", this.copyIcon, null, false, composer, 6, 12);
         composer.endNode();
         CommonUtils.spacer(composer, Sizes.height(modifier, 12.0F));
         String requirement;
         if (CoreUtils.areEqual(status, "approved")) {
            // awardedPoints may be null, and then the listed points are shown instead. Example:
            // null awardedPoints with points 50 shows 50.
            Long awardedPoints = mission.awardedPoints;
            requirement = ComposeHelpers.concatThree("این مأموریت کامل شد و ",
                    Numbers.toLocalDigits(awardedPoints != null ? awardedPoints.longValue() : points),
                    " امتیازش ثبت شده است.");
         } else if (CoreUtils.areEqual(status, "expired")) {
            requirement = "مهلت این مأموریت تمام شد. هر مأموریت فقط یک بار برای هر عضو است، پس سراغ مأموریت بعدی برو.";
         } else {
            // Unfinished missions list the required seconds, scroll percent and pages, each
            // formatted through Numbers.toLocalDigits.
            String seconds = Numbers.toLocalDigits(mission.requiredSeconds);
            String scroll = Numbers.toLocalDigits(mission.requiredScroll);
            String pages = Numbers.toLocalDigits(mission.requiredPages);
            requirement = ComposeHelpers.appendTwo(ComposeHelpers.concatFive("شرط ثبت: ", seconds,
                    " ثانیه ماندن روی سایت، دیدن ",
                    scroll,
                    "٪ از صفحه و بازدید از "),
                    pages, " صفحه.");
         }

         TextAppearance requirementStyle = Themes.typography(composer).bodyText;
         Texts.text(requirement, null, Palettes.colors(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, requirementStyle, composer, 0, 0, 131066);
         // The search hint appears only while the mission is claimed or arrived.
         if (mission.isClaimedOrArrived()) {
            ComposeHelpers.spacerInGroup(composer, -1078908614, modifier, 8.0F, composer);
            TextAppearance hintStyle = Themes.typography(composer).smallText;
            Texts.text("در نتیجه\u200cها دنبال «نمونه» بگرد و از همان\u200cجا رویش کلیک کن. اگر آدرس سایت را دستی تایپ کنی یا از بوکمارک بیایی، این مأموریت شمرده نمی\u200cشود.",
                    null, Palettes.colors(composer).progress, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1078271471);
            composer.endReplaceGroup();
         }

         Integer dailyCapacity = mission.dailyCapacity;
         // The capacity line shows only for a positive dailyCapacity; null or 0 leaves an empty
         // group. Example: takenToday 3 and dailyCapacity 10 put 3 and 10 into the line.
         if (dailyCapacity == null || dailyCapacity.intValue() <= 0) {
            composer.startReplaceGroup(-1077864751);
            composer.endReplaceGroup();
         } else {
            ComposeHelpers.spacerInGroup(composer, -1078169388, modifier, 6.0F, composer);
            String capacityText = ComposeHelpers.joinFive("ظرفیت امروز: ", Numbers.toLocalDigits(mission.takenToday),
                    " از ", Numbers.toLocalDigits(dailyCapacity.intValue()), " نفر.");
            TextAppearance capacityStyle = Themes.typography(composer).smallText;
            Texts.text(capacityText, null, Palettes.colors(composer).muted, 0L, 0L, null, 0L, 0, false, 0, 0, capacityStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
         }

         CommonUtils.spacer(composer, Sizes.height(modifier, 12.0F));
         MeasurePolicy footerRowPolicy = RowPolicies.create(arrangement, rowAlignment, composer, 48);
         int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
         Modifier footerModifier = CoreUtils.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         NodeUpdates.set(setMeasurePolicy, composer, footerRowPolicy);
         NodeUpdates.set(setLocals, composer, footerLocals);
         ComposeHelpers.updateKeyHash(footerKeyHash, composer, setKeyHash, composer, onAttach);
         NodeUpdates.set(setModifier, composer, footerModifier);
         // The footer shows mission.points, the same value used as the fallback in the approved
         // text.
         String pointsText = Numbers.toLocalDigits(points).concat(" امتیاز");
         TextAppearance pointsStyle = Themes.typography(composer).emphasisText;
         Texts.text(pointsText, new WeightModifier(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, pointsStyle, composer, 0, 0, 131068);
         // Approved or expired missions get no button, only an empty group. Claimed or arrived
         // missions get the search button. Otherwise the primary button appears, relabelled and
         // disabled when today's capacity is full.
         if (!CoreUtils.areEqual(status, "approved") && !CoreUtils.areEqual(status, "expired")) {
            if (mission.isClaimedOrArrived()) {
               composer.startReplaceGroup(-689896243);
               Widgets.secondaryButton("جست\u200cوجوی این عبارت", this.wordLabel, null, false, composer, 6, 12);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-689893204);
               String actionLabel;
               if (mission.isFullToday()) {
                  actionLabel = "ظرفیت امروز پر است";
               } else {
                  actionLabel = "برداشتن مأموریت";
               }

               boolean actionEnabled = !mission.isFullToday();
               Widgets.primaryButton(actionLabel, this.cancelIcon, null, actionEnabled, this.enabled, composer, 0, 36);
               composer.endReplaceGroup();
            }
         } else {
            composer.startReplaceGroup(-689897583);
            composer.endReplaceGroup();
         }

         // Closes the footer row opened above.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
