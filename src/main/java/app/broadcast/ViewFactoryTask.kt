/*
 * Bundles many unrelated deferred actions into one Function0: each ViewFactoryTask holds a
 * receiver, an argument and a kind number, and invoke switches on the kind to cast those two
 * objects and run the matching action. Some kinds inflate a layout into a custom view and return
 * its binding, either through DataBindingUtil or by looking up each required child by id. Others
 * forward clicks to callbacks, trackers or handlers, build a dialog or an enum descriptor, compare
 * a reflected method, or update Compose node and text state. The private extensions at the end
 * give the Compose kinds access to library fields, mostly read and written by field name through
 * LibraryMembers. A receiver or argument of the wrong type fails its cast when invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.broadcast

import com.ebay.kr.mage.common.extension.updateValue

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as o0
import androidx.compose.foundation.text.TextLinkScope as M0_2
import androidx.compose.foundation.text.TextAnnotatorScope as m0_2
import androidx.compose.runtime.NextFrameEndCallbackQueue as C0_2
import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.ui.node.currentValueOf
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.LayoutNodeDrawScope as G_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.render.CardRenderModel
import app.coachmark.CoachMarkHelper
import app.diff.ItemCardWithSameImageListItem
import app.dispatch.BannerListComposeViewHolder
import app.ui.binding2.ButtonBinding
import app.ui.binding2.ChipBinding
import app.ui.binding2.LabelBindingImpl
import app.ui.binding2.ThumbnailBindingImpl
import app.home.model2.BannerA4ListItem
import app.home.model2.ItemGalleryX3KViewData
import app.syrotro.corner.CornerBestItemHolder
import com.ebay.kr.gmarket.benchmarkable.databinding.InfoLabelsViewBinding
import app.itemcard.binding.InfoReviewViewBinding
import app.itemcard.binding.PriceWithCouponLayoutBinding
import app.itemcard.binding.SummaryViewBinding
import app.itemcard.binding.TagViewBinding
import app.shop.viewdata.LinkItem
import app.link.action.LinkAction
import app.player.DialogClickListener
import app.compose.layout.AppUtils
import app.search.card.ItemCardViewHolder
import app.serial.ElementDescriptor
import app.serial.EnumElementDescriptor
import app.serial.EnumValuesSerializer
import app.tracking.ClickDispatcher
import app.tracking.aut.AutPayload
import app.tracking.click.ViewTracker
import app.tracking.model.TrackedClick as ClickEvent
import app.tracking.model.ClickEventData
import app.tutorial.TutorialResult
import app.ui.binding.CardItemBinding4
import app.ui.binding.CornerTimetableHeaderBinding
import app.ui.binding.LoadingStatusBinding
import bindings.ImageTextBinding as ImageDisplayTextBinding
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.infoLabels.InfoLabelsView
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.InfoReviewView
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout
import com.ebay.kr.ralmelix.main.manager.CoachMarkType
import com.ebay.kr.gmarket.main.viewmodels.MainTabViewModel
import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout
import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTimetableHeader
import com.ebay.kr.syrotro.player.widget.SyroTroVideoViewKt
import com.ebay.kr.main.domain.home.content.section.data.SectionItem
import com.ebay.kr.mage.common.SafeAlertDialog
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.ebay.kr.vip.presentation.detail.data.VipDetailData
import com.ralmelix.gds.component.Button
import com.ralmelix.gds.component.Chip
import com.ralmelix.gds.component.Label
import com.ralmelix.gds.component.Thumbnail
import com.ralmelix.elbenix.im.message.detail.ChatCardLogger
import com.ralmelix.elbenix.im.message.detail.ChatCardTracker
import com.google.android.flexbox.FlexboxLayout
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * The caller picks the behaviour by kind when it builds the task; the fields are public JVM fields
 * with no checks, so the receiver and argument must match the types that kind's branch casts them
 * to.
 */
class ViewFactoryTask(
   @JvmField val receiver: Any?,
   @JvmField val kind: Int,
   @JvmField val argument: Any?
) : Function0<Any?> {
   /**
    * Returns the branch's result: a view binding, a dialog, a descriptor, a Boolean, a grid item
    * provider or an AnnotatedString, or Unit for the branches that only cause side effects.
    */
   override fun invoke(): Any? {
      when (this.kind) {
         0 -> {
            // The inflated layout is attached to the progress layout passed as argument
            // (attachToParent is true), so the binding's root view is already in the hierarchy
            // when it is returned.
            return DataBindingUtil.inflate<LoadingStatusBinding>(LayoutInflater.from(this.receiver as Context), 2131558614, this.argument as SyroTroProgressLayout, true)
         }
         1 -> {
            (this.receiver as BannerListComposeViewHolder).onBannerClick.invoke((this.argument as BannerA4ListItem).banner)
            return Unit
         }
         2 -> {
            // The title model comes from the argument's item card; null is passed as buildTitle's
            // second parameter.
            val title = (this.argument as ItemCardWithSameImageListItem).itemCard.item().titleModel()
            (this.receiver as ItemCardViewHolder).buildTitle(title, null)
            return Unit
         }
         3 -> {
            // Only the container view of the binding is passed on, not the whole binding.
            val container = (this.argument as CardItemBinding4).container
            (this.receiver as CornerBestItemHolder).bind(container)
            return Unit
         }
         4 -> {
            val inflater = LayoutInflater.from(this.receiver as Context)
            val group: ViewGroup = this.argument as SyroTroCornerTimetableHeader
            // Inflated with attachToRoot false so the header's layout params still apply, then
            // added by hand; the lookups below search the inflated view, not the group.
            val view = inflater.inflate(2131558588, group, false)
            group.addView(view)
            // id of the child view checked last, reported when it is missing
            var id = 2131362146
            // Each required child is looked up in turn, and id is set before every lookup, so if
            // any child is absent the exception below names the first one that was missing; the
            // binding is built only when all eight views are found.
            val layout = ViewBindings.findChildViewById(view, 2131362146) as ConstraintLayout?
            if (layout != null) {
               id = 2131362148
               val layout1 = ViewBindings.findChildViewById(view, 2131362148) as ConstraintLayout?
               if (layout1 != null) {
                  id = 2131362264
                  if (ViewBindings.findChildViewById(view, 2131362264) as ConstraintLayout? != null) {
                     id = 2131363087
                     val view1 = ViewBindings.findChildViewById(view, 2131363087) as AppCompatImageView?
                     if (view1 != null) {
                        id = 2131363692
                        val compat = ViewBindings.findChildViewById(view, 2131363692) as RecyclerViewCompat?
                        if (compat != null) {
                           id = 2131363695
                           val view2 = ViewBindings.findChildViewById(view, 2131363695) as RecyclerView?
                           if (view2 != null) {
                              id = 2131364357
                              val view3 = ViewBindings.findChildViewById(view, 2131364357) as AppCompatTextView?
                              if (view3 != null) {
                                 id = 2131364605
                                 val view4: View? = ViewBindings.findChildViewById(view, 2131364605)
                                 if (view4 != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's root element must be one.
                                    return CornerTimetableHeaderBinding(view as ConstraintLayout, layout, layout1, view1, compat, view2, view3, view4)
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached only when a lookup returned null; getResourceName turns the id into its
            // resource name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
         }
         5 -> {
            // Same pattern as kind 0: the inflated layout is attached to the ImageDisplayTextView
            // passed as argument.
            return DataBindingUtil.inflate<ImageDisplayTextBinding>(LayoutInflater.from(this.receiver as Context), 2131558626, this.argument as ImageDisplayTextView, true)
         }
         6 -> {
            val item = this.argument as LinkItem
            // The link's url is wrapped in a LinkAction and passed with the item's tracking data
            // to a two-argument callback held as the receiver; the callback's result is ignored.
            val action = LinkAction(item.url)
            (this.receiver as Function2<Any?, Any?, Any?>).invoke(action, item.tracking)
            return Unit
         }
         7 -> {
            // The tracking info is reached through the related item's content and section and can
            // be null.
            val tracking = (this.receiver as VipDetailData.Related).content().section().trackingInfo()
            if (tracking != null) {
               // A click is sent only when tracking info exists; otherwise nothing is reported.
               ViewTracker().sendClick(this.argument as View, tracking.click)
            }
            return Unit
         }
         8 -> {
            val data = this.argument as ClickEventData
            val autData = data.autData
            // The aut payload is built only when the event data carries aut data, otherwise the
            // event gets null in that position.
            val payload = if (autData != null) AutPayload(autData, null) else null
            val event = ClickEvent(data.position, payload, data.tracking, data.areaCode, data.link)
            val dispatcher = this.receiver as ClickDispatcher
            // The context comes from the dispatcher's own view, not from the clicked view.
            val ctx: Context = dispatcher.view.context
            // Every registered handler gets the same event object in list order; an exception in
            // one handler stops the rest.
            for (handler in dispatcher.handlers) {
               handler.handle(event, ctx)
            }
            return Unit
         }
         9 -> {
            val inflater = LayoutInflater.from(this.receiver as Context)
            val group: ViewGroup = this.argument as CardInfoView
            val view = inflater.inflate(2131558632, group, false)
            group.addView(view)
            // As in kind 4, id records the child about to be looked up so a failure message names
            // the first missing child.
            var id = 2131362416
            val view1 = ViewBindings.findChildViewById(view, 2131362416) as DeliveryTagsView?
            if (view1 != null) {
               id = 2131362422
               val view2 = ViewBindings.findChildViewById(view, 2131362422) as InfoLabelsView?
               if (view2 != null) {
                  id = 2131362434
                  val view3 = ViewBindings.findChildViewById(view, 2131362434) as InfoReviewView?
                  if (view3 != null) {
                     // The summary binding needs all three child views: delivery tags, info labels
                     // and reviews.
                     return SummaryViewBinding(view as ConstraintLayout, view1, view2, view3)
                  }
               }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
         }
         10 -> {
            val inflater = LayoutInflater.from(this.receiver as Context)
            val group: ViewGroup = this.argument as DeliveryTagsView
            val view = inflater.inflate(2131558635, group, false)
            // Inflated detached and then added, so the RecyclerView lookup searches the inflated
            // view.
            group.addView(view)
            val view1 = ViewBindings.findChildViewById(view, 2131363697) as RecyclerView?
            if (view1 == null) {
               // A layout without this RecyclerView fails at once with the child's resource name
               // in the message.
               throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363697))
            }
            return TagViewBinding(view as ConstraintLayout, view1)
         }
         11 -> {
            // Builds a confirmation dialog with a fixed title and message for video playback;
            // setCancelable(false) means back or an outside tap cannot dismiss it, so the user
            // must press one of the two buttons.
            val builder = SafeAlertDialog(this.receiver as Context).setTitle("알림")
            builder.setMessage("샘플샵\n3G/LTE에서는 데이터 요금이 \n발생할 수 있습니다.\n동영상을 보시겠습니까?")
            builder.setCancelable(false)
            val videoView = this.argument as SyroTroVideoViewKt
            // Both buttons share the same video view; DialogClickListener receives 0 for the
            // positive button and 1 for the negative one.
            builder.setPositiveButton("재생", DialogClickListener(videoView, 0))
            builder.setNegativeButton("취소", DialogClickListener(videoView, 1))
            // The dialog is created but not shown; showing it is left to the caller.
            return builder.create()
         }
         12 -> {
            val serializer = this.receiver as EnumValuesSerializer
            // The serializer's values are treated as an array of enum constants; its size fixes
            // how many elements the descriptor has.
            val values = serializer.values as Array<Enum<*>>
            val descriptor: ElementDescriptor = EnumElementDescriptor(this.argument as String, values.size)
            // adds every enum constant name as an element; the name index map is built once all are added
            for (value in values) {
               val name = value.name
               // Each constant bumps addedCount and then writes its name at that new index, marks
               // the element as not optional and clears its annotations.
               val index = descriptor.addedCount + 1
               descriptor.addedCount = index
               val names = descriptor.names
               names[index] = name
               descriptor.optional[index] = false
               descriptor.annotations[index] = null
               // The name map is built once, when the stored index reaches the last slot; with
               // elementsCount 3 that happens when the index is 2.
               if (index == descriptor.elementsCount - 1) {
                  val map = HashMap<String, Int>()
                  for (position in names.indices) {
                     // Maps each name to its position, so a duplicate name would keep only its
                     // last position.
                     map[names[position]] = position
                  }
                  descriptor.indices = map
               }
            }
            return descriptor
         }
         13 -> {
            val inflater = LayoutInflater.from(this.receiver as Context)
            val group: ViewGroup = this.argument as InfoLabelsView
            // Same inflate-detached-then-add pattern as kind 10, with a different layout and
            // RecyclerView id.
            val view = inflater.inflate(2131558637, group, false)
            group.addView(view)
            val view1 = ViewBindings.findChildViewById(view, 2131363719) as RecyclerView?
            if (view1 == null) {
               throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363719))
            }
            return InfoLabelsViewBinding(view as ConstraintLayout, view1)
         }
         14 -> {
            val inflater = LayoutInflater.from(this.receiver as Context)
            val group: ViewGroup = this.argument as InfoReviewView
            val view = inflater.inflate(2131558639, group, false)
            group.addView(view)
            // The first lookup checks only that the FlexboxLayout is present; it is not passed to
            // the binding.
            var id = 2131362612
            if (ViewBindings.findChildViewById(view, 2131362612) as FlexboxLayout? != null) {
               id = 2131363043
               val view1 = ViewBindings.findChildViewById(view, 2131363043) as AppCompatImageView?
               if (view1 != null) {
                  id = 2131363075
                  val view2 = ViewBindings.findChildViewById(view, 2131363075) as AppCompatImageView?
                  if (view2 != null) {
                     id = 2131363327
                     val layout = ViewBindings.findChildViewById(view, 2131363327) as LinearLayout?
                     if (layout != null) {
                        id = 2131364278
                        val view3 = ViewBindings.findChildViewById(view, 2131364278) as AppCompatTextView?
                        if (view3 != null) {
                           id = 2131364343
                           val view4 = ViewBindings.findChildViewById(view, 2131364343) as AppCompatTextView?
                           if (view4 != null) {
                              id = 2131364345
                              val view5 = ViewBindings.findChildViewById(view, 2131364345) as AppCompatTextView?
                              if (view5 != null) {
                                 // The binding takes six child views; a missing one, the
                                 // FlexboxLayout included, falls through to the exception with
                                 // that child's name.
                                 return InfoReviewViewBinding(view as ConstraintLayout, view1, view2, layout, view3, view4, view5)
                              }
                           }
                        }
                     }
                  }
               }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
         }
         15 -> {
            val helper = this.receiver as app.coachmark.TabBarController
            // 8 is View.GONE, so the tab bar's root view is hidden and stops taking up layout
            // space.
            helper.root.visibility = 8
            // The status bar style is set on the activity passed as argument before the coach mark
            // is shown.
            AppUtils.setStatusBarStyle(this.argument as sydaRenRalmelixActivity, -1, true)
            val host = helper.lazyState
            // The activity used for the coach mark is read from the controller's lazy state, not
            // taken from the argument.
            val activity = host.b as sydaRenRalmelixActivity
            // Shows the home coach mark through the activity's fragment manager.
            CoachMarkHelper.showCoachMark(activity.supportFragmentManager, CoachMarkType.Home)
            // Accessibility for the tutorial is switched off while the coach mark is shown.
            activity.toggleTutorialAccessibility(false)
            ((host.c as MainTabViewModel).tutorialState).updateValue(TutorialResult(true, null))
            return Unit
         }
         16 -> {
            // true when the class has a public method with the same name, parameters and return type
            val method = this.argument as Method
            val name = method.name
            val parameterTypes = method.parameterTypes
            val found = try {
               (this.receiver as Class<*>).getMethod(name, *Arrays.copyOf(parameterTypes, parameterTypes.size))
            } catch (e: NoSuchMethodException) {
               // No method with that name and those parameter types means no match.
               return false
            }
            var matches = false
            // A match also needs the found method to be public and to return exactly the same
            // class; for example toString() on a class whose own toString returns String matches,
            // while a same-named method returning Object does not.
            if (Modifier.isPublic(found.modifiers)) {
               val returnType = method.returnType
               if (found.returnType == returnType) {
                  matches = true
               }
            }
            return matches
         }
         17 -> {
            val titleData = (this.receiver as ItemGalleryX3KViewData).titleData
            if (titleData != null) {
               // The callback may be null; it runs only when both it and the title data are
               // present.
               val onTitleClick = this.argument as Function1<Any?, Any?>?
               onTitleClick?.invoke(titleData)
            }
            return Unit
         }
         18 -> {
            val onItemClick = this.receiver as Function1<Any?, Any?>?
            onItemClick?.invoke(this.argument as SectionItem)
            return Unit
         }
         19 -> {
            val inflater = LayoutInflater.from(this.receiver as Context)
            val layout = this.argument as PriceWithCouponLayout
            inflater.inflate(2131558643, layout)
            var id = 2131362302
            val layout1 = ViewBindings.findChildViewById(layout, 2131362302) as ConstraintLayout?
            if (layout1 != null) {
               id = 2131362614
               val layout2 = ViewBindings.findChildViewById(layout, 2131362614) as FlexboxLayout?
               if (layout2 != null) {
                  id = 2131362615
                  val layout3 = ViewBindings.findChildViewById(layout, 2131362615) as FlexboxLayout?
                  if (layout3 != null) {
                     id = 2131362788
                     val view1 = ViewBindings.findChildViewById(layout, 2131362788) as ImageDisplayTextView?
                     if (view1 != null) {
                        id = 2131363120
                        val view2 = ViewBindings.findChildViewById(layout, 2131363120) as AppCompatImageView?
                        if (view2 != null) {
                           id = 2131364040
                           val view3 = ViewBindings.findChildViewById(layout, 2131364040) as AppCompatTextView?
                           if (view3 != null) {
                              id = 2131364116
                              val view4 = ViewBindings.findChildViewById(layout, 2131364116) as AppCompatTextView?
                              if (view4 != null) {
                                 id = 2131364120
                                 val view5 = ViewBindings.findChildViewById(layout, 2131364120) as AppCompatTextView?
                                 if (view5 != null) {
                                    id = 2131364206
                                    val view6 = ViewBindings.findChildViewById(layout, 2131364206) as AppCompatTextView?
                                    if (view6 != null) {
                                       id = 2131364277
                                       val view7 = ViewBindings.findChildViewById(layout, 2131364277) as AppCompatTextView?
                                       if (view7 != null) {
                                          id = 2131364296
                                          val view8 = ViewBindings.findChildViewById(layout, 2131364296) as AppCompatTextView?
                                          if (view8 != null) {
                                             id = 2131364299
                                             val view9 = ViewBindings.findChildViewById(layout, 2131364299) as AppCompatTextView?
                                             if (view9 != null) {
                                                id = 2131364400
                                                val view10 = ViewBindings.findChildViewById(layout, 2131364400) as AppCompatTextView?
                                                if (view10 != null) {
                                                   return PriceWithCouponLayoutBinding(layout, layout1, layout2, layout3, view1, view2, view3, view4, view5, view6, view7, view8, view9, view10)
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))
         }
         20 -> {
            return DataBindingUtil.inflate<ButtonBinding>(LayoutInflater.from(this.receiver as Context), 2131558531, this.argument as Button, true)
         }
         21 -> {
            return DataBindingUtil.inflate<ChipBinding>(LayoutInflater.from(this.receiver as Context), 2131558532, this.argument as Chip, true)
         }
         22 -> {
            return DataBindingUtil.inflate<LabelBindingImpl>(LayoutInflater.from(this.receiver as Context), 2131558535, this.argument as Label, true)
         }
         23 -> {
            return DataBindingUtil.inflate<ThumbnailBindingImpl>(LayoutInflater.from(this.receiver as Context), 2131558538, this.argument as Thumbnail, true)
         }
         24 -> {
            val model = this.receiver as CardRenderModel
            // Only the first card kind the logger reports for this model is used; with none, no
            // click is logged.
            val kind = ChatCardLogger.kindsOf(model).firstOrNull() as ChatCardTracker.CardKind?
            if (kind != null) {
               // The click is logged with the kind's own first argument and false before the
               // action runs.
               ChatCardLogger.logClick(kind, kind.clickArg1, false, model)
            }
            (this.argument as Function0<*>).invoke()
            return Unit
         }
         25 -> {
            val node = this.receiver as androidx.compose.ui.Modifier.Node
            val scope = this.argument as G_2
            // Recomputes the node's outline from its shape using the current draw size, the
            // scope's layout direction and the scope itself as density, and stores it on the node.
            node.w = node.r.a(scope.a.b.K(), scope.layoutDirection, scope)
            return Unit
         }
         26 -> {
            // Reads the current LocalPinnableContainer value from the node.
            val value = (this.argument as CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
            (this.receiver as Ref.ObjectRef<Any?>).element = value
            return Unit
         }
         27 -> {
            // The grid content is read from the state's current value each time, so the provider
            // reflects the latest content.
            val content = (this.receiver as State<*>).value as androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
            val state = this.argument as androidx.compose.foundation.lazy.grid.LazyGridState
            // The nearest-range value of the grid's scroll position must be an IntRange.
            val range = state.d.f.value as IntRange
            // The key-index map covers only the items in that range together with the current
            // content.
            val keyIndexMap = o0(range, content)
            // A new provider is built on each call from the state, the content and the range map.
            return androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl(state, content, keyIndexMap)
         }
         28 -> {
            val styleState = this.receiver as M0_2?
            var text: androidx.compose.ui.text.AnnotatedString?
            if (styleState != null) {
               val updaters = styleState.c
               // With no annotators the stored text is reused unchanged.
               if (updaters.isEmpty()) {
                  text = styleState.b
               } else {
                  // Each annotator is applied in list order to one builder made from the stored
                  // text, and the builder's styled text becomes the result.
                  val builder = m0_2(styleState.b)
                  val size = updaters.size
                  for (index in 0 until size) {
                     (updaters[index] as Function1<Any?, Any?>).invoke(builder)
                  }
                  text = builder.b
               }
               // The result is written back to the scope, so a later call starts from this text.
               styleState.b = text
               if (text != null) {
                  return text
               }
            }
            // Also returned when the scope's text is null.
            return this.argument as androidx.compose.ui.text.AnnotatedString
         }
         else -> {
            // The callback runs only when the queue's isFrameOngoing counter reads 0; while a
            // frame is ongoing nothing happens.
            if (((this.receiver as C0_2).a as AtomicInt).get() == 0) {
               (this.argument as w0_2).invoke()
            }
            return Unit
         }
      }
   }
}

// Library members that the copied compose branches above (kinds 25, 27 and 28) name by the
// shrinker's names: each is the real member named here (private ones read through LibraryMembers).

/** BackgroundNode.tmpOutline (kind 25's node: foundation's private BackgroundNode). */
private var androidx.compose.ui.Modifier.Node.w: androidx.compose.ui.graphics.Outline?
    get() = app.internals.LibraryMembers.get(this, "tmpOutline")
    set(value) {
        // The setter writes the outline back into the node's field by name, so kind 25's result is
        // stored on the node itself.
        app.internals.LibraryMembers.set(this, "tmpOutline", value)
    }

/** BackgroundNode.shape. */
private val androidx.compose.ui.Modifier.Node.r: androidx.compose.ui.graphics.Shape
    get() = app.internals.LibraryMembers.get(this, "shape")

/** Shape.createOutline. */
private fun androidx.compose.ui.graphics.Shape.a(
    size: androidx.compose.ui.geometry.Size,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    density: androidx.compose.ui.unit.Density
): androidx.compose.ui.graphics.Outline = createOutline(size, layoutDirection, density)

/** LayoutNodeDrawScope.canvasDrawScope. */
private val G_2.a: androidx.compose.ui.graphics.drawscope.CanvasDrawScope
    get() = app.internals.LibraryMembers.get(this, "canvasDrawScope")

/** CanvasDrawScope.drawContext. */
private val androidx.compose.ui.graphics.drawscope.CanvasDrawScope.b: androidx.compose.ui.graphics.drawscope.DrawContext
    get() = drawContext

/** DrawContext.size. */
private fun androidx.compose.ui.graphics.drawscope.DrawContext.K(): androidx.compose.ui.geometry.Size = size

/** LazyGridState.scrollPosition. */
private val androidx.compose.foundation.lazy.grid.LazyGridState.d: androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
    get() = app.internals.LibraryMembers.get(this, "scrollPosition")

/** LazyGridScrollPosition.nearestRangeState. */
private val androidx.compose.foundation.lazy.grid.LazyGridScrollPosition.f: androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
    get() = nearestRangeState

/** TextLinkScope.annotators. */
private val M0_2.c: List<Any?>
    get() = app.internals.LibraryMembers.get(this, "annotators")

/** TextLinkScope.text. */
private var M0_2.b: androidx.compose.ui.text.AnnotatedString
    get() = app.internals.LibraryMembers.get(this, "text")
    set(value) {
        // Writes the text field back by name, so the styled text from kind 28 replaces the scope's
        // stored text.
        app.internals.LibraryMembers.set(this, "text", value)
    }

/** TextAnnotatorScope.styledText. */
private val m0_2.b: androidx.compose.ui.text.AnnotatedString
    get() = styledText

/** NextFrameEndCallbackQueue.isFrameOngoing (the else branch's queue: its new-awaiters callback). */
private val C0_2.a: AtomicInt
    get() = app.internals.LibraryMembers.get(this, "isFrameOngoing")

/** The queue's onNewAwaiters callback, run only while no frame is ongoing. */
private typealias w0_2 = Function0<*>
