package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.ats.ATSData;
import app.ats.AtsProvider;
import app.ui.binding.ContentSectionBinding;
import app.ui.binding.EventBannerBinding;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.dispatch.SectionPagerAdapter;
import app.home.model2.BannerComponentModel;
import app.home.model2.BannerListItem;
import plugin.Initializer;
import androidx.viewpager2.widget.MarginPageTransformer;
import app.util.ItemTextUtils;
import util.ViewUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.CardInfoPagerHook;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.List;

/**
 * Banner pager section. Auto-scroll runs only for the BannerA1 template and follows the lifecycle
 * owner: onShown adds this holder as an observer and stopAnimation removes it.
 */
public final class BannerSectionViewHolder extends GroupedViewHolder implements androidx.lifecycle.DefaultLifecycleObserver, AtsProvider {
    public final HomeViewModel homeViewModel;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final int sectionIndex;
    public final ContentSectionBinding binding;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final ContentViewModel intentProcessor;
    public final ContentViewModel sectionViewModel;
    /**
     * 자동 스크롤 지연 시간 (밀리초 단위, 5초)
     */
    public final long autoScrollDelayMillis = 5000;
    /**
     * 배너 자동 스크롤 작업
     */
    public final kotlin.Lazy autoScrollRunnable = kotlin.LazyKt.lazy(new ViewHolderFactory(this, 0));
    /**
     * 배너 자동 스크롤 활성화 여부
     */
    public boolean resumeScrollAllowed;
    /**
     * 현재 배너 위치 인덱스
     */
    public int currentPosition;
    /**
     * 배너 어댑터
     */
    public final kotlin.Lazy bannerAdapter = kotlin.LazyKt.lazy(new ViewHolderFactory(this, 1));
    /**
     * 접근성 모드에서도 자동 스크롤을 허용할지 여부
     */
    public boolean autoScrollPaused;
    /**
     * 섹션 콜백
     */
    public final ViewActionLambda sectionCallback = new ViewActionLambda(this, 1);
    /**
     * 로딩 상태 감지 리스너
     */
    public final TabSelectionObserver dataObserver = new TabSelectionObserver(this, 0);

    /**
     * 배너 섹션 ViewHolder 초기화
     *
     * @param parent          부모 ViewGroup
     * @param sectionViewModel 콘텐츠 ViewModel
     * @param homeViewModel   홈 ViewModel
     * @param lifecycleOwner  생명주기 소유자
     * @param sectionIndex    섹션 인덱스
     * @param fragmentManager Fragment 매니저
     * @param intentProcessor 인텐트 처리기
     */
    public BannerSectionViewHolder(ViewGroup parent, ContentViewModel sectionViewModel, HomeViewModel homeViewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner, int sectionIndex, androidx.fragment.app.FragmentManager fragmentManager, ContentViewModel intentProcessor) {
        this((ContentSectionBinding) ItemTextUtils.inflateBinding(parent, 2131558921, parent, false), sectionViewModel, homeViewModel, lifecycleOwner, sectionIndex, fragmentManager, intentProcessor);
    }

    private BannerSectionViewHolder(ContentSectionBinding binding, ContentViewModel sectionViewModel, HomeViewModel homeViewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner, int sectionIndex, androidx.fragment.app.FragmentManager fragmentManager, ContentViewModel intentProcessor) {
        super(binding.getRoot());
        this.homeViewModel = homeViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.sectionIndex = sectionIndex;
        this.binding = binding;
        this.fragmentManager = fragmentManager;
        this.intentProcessor = intentProcessor;
        this.sectionViewModel = sectionViewModel;
        // 배너 페이지 변경 감지 콜백
        kotlin.Lazy pageCallback = kotlin.LazyKt.lazy(new ViewHolderFactory(this, 2));
        // Setting the holder on the binding sets dirty bit 2 under the binding's lock, then
        // notifies and runs q() so the layout expressions see this holder.
        EventBannerBinding eventBannerBinding = (EventBannerBinding) this.binding;
        eventBannerBinding.viewHolder = this;
        synchronized (eventBannerBinding) {
            eventBannerBinding.dirtyFlags |= 2L;
        }
        eventBannerBinding.notifyPropertyChanged(18);
        eventBannerBinding.requestRebind();
        ViewPager2 viewPager = binding.pager;
        viewPager.setAdapter((SectionPagerAdapter) bannerAdapter.getValue());
        viewPager.setPageTransformer(new MarginPageTransformer(12));
        // When the pager's first child is a RecyclerView, padding clipping is turned off so
        // neighbouring pages can show inside the padding, and nested scrolling is switched off. If
        // the child is anything else, this step is skipped.
        View childAt = viewPager.getChildAt(0);
        RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
        if (recyclerView != null) {
            recyclerView.setClipToPadding(false);
            recyclerView.setNestedScrollingEnabled(false);
        }
        viewPager.registerOnPageChangeCallback((PageChangeCallback) pageCallback.getValue());
    }

    /**
     * ViewModel로부터 데이터 바인딩
     *
     * @param data 바인딩할 데이터
     */
    @Override
    public void bindData(DiffableItem data) {
        // Every banner gets the list's template code before any position is worked out.
        BannerListItem bannerItem = (BannerListItem) data;
        for (BannerComponentModel bannerComponentModel : (Iterable<BannerComponentModel>) bannerItem.items) {
            bannerComponentModel.setContentType(bannerItem.templateCode);
        }
        BannerListItem listItem = (BannerListItem) data;
        List banners = (List) listItem.items;
        int size = banners.size();
        ContentType templateCode = listItem.templateCode;
        ContentType contentType = ContentType.BannerB;
        // Multiplier for the pager's page range. It is 1 for BannerB or for a list of at most one
        // banner, and 1000 otherwise so the list repeats.
        int i = (templateCode == contentType || size <= 1) ? 1 : 1000;
        // A random start is drawn for a non-empty list unless the template is BannerB without
        // useRandomStartingPosition. With a multiplier of 1 the draw is unused and the pager
        // starts at 0.
        int startingPosition = (listItem.templateCode != contentType || listItem.useRandomStartingPosition) && size > 0 ? kotlin.random.Random.Default.nextInt(size) : 0;
        int initialPosition;
        if (i == 1) {
            initialPosition = 0;
        } else {
            // With touch exploration on, the raw start index is used. Otherwise the start moves to
            // the middle of the page range by a whole number of rounds (size * multiplier / 2), so
            // the banner index stays the same.
            initialPosition = !ImUtilsKt.isTouchExplorationOn(this.itemView.getContext()) ? startingPosition + size * i / 2 : startingPosition;
        }
        // Maps the paged position back to a banner index. For example, 5 banners and position 2503
        // give 3.
        if (size > 0) {
            this.currentPosition = initialPosition % size;
        } else {
            this.currentPosition = 0;
        }
        ContentSectionBinding contentSectionBinding = this.binding;
        String valueOf = String.valueOf(size);
        EventBannerBinding eventBannerBinding = (EventBannerBinding) contentSectionBinding;
        eventBannerBinding.contentTitle = valueOf;
        synchronized (eventBannerBinding) {
            eventBannerBinding.dirtyFlags = 1L | eventBannerBinding.dirtyFlags;
        }
        eventBannerBinding.notifyPropertyChanged(17);
        eventBannerBinding.requestRebind();
        contentSectionBinding.setContentType(((BannerListItem) data).templateCode);
        int i2 = i;
        // The pager is shown only when there are banners. The hook receives the multiplier and the
        // start position.
        ViewUtils.bindVisibility(contentSectionBinding.pager, true ^ banners.isEmpty(), new CardInfoPagerHook(i2, this, banners, initialPosition, 1));
        // The container shows only for A-style items with more than one banner. It reads getItem()
        // here rather than data.
        ViewUtils.bindVisibility(contentSectionBinding.container, ((BannerListItem) getItem()).isBannerAStyle && size > 1, new DetailBindingAction(this, 15, contentSectionBinding));
    }

    /**
     * 화면에 표시될 때 호출
     * 생명주기 관찰을 시작하고 로딩 상태 감지기를 등록한다.
     */
    @Override
    public void onShown() {
        androidx.lifecycle.LifecycleOwner owner = this.lifecycleOwner;
        // Each showing adds this holder as a lifecycle observer and as a loading observer on the
        // same owner.
        owner.getLifecycle().addObserver(this);
        this.homeViewModel.position.observe(owner, this.dataObserver);
        View view = this.itemView;
        // Under touch exploration, auto-scroll is stopped, autoScrollPaused is cleared and the
        // button gets its description.
        if (ImUtilsKt.isTouchExplorationOn(view.getContext())) {
            stopAutoScroll();
            this.autoScrollPaused = false;
            this.binding.button.setContentDescription(view.getContext().getString(2131886156));
        }
    }

    /**
     * 애니메이션 중지 및 리소스 정리
     */
    @Override
    public void stopAnimation() {
        super.stopAnimation();
        // Removing the observer here keeps onResume and onPause from driving a holder that is no
        // longer shown.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        stopAutoScroll();
    }

    /**
     * 배너 자동 스크롤 중지
     */
    public final void stopAutoScroll() {
        // Only BannerA1 ever posts the runnable, so other templates have nothing to remove.
        if (((BannerListItem) getItem()).templateCode == ContentType.BannerA1) {
            this.binding.pager.removeCallbacks((Runnable) this.autoScrollRunnable.getValue());
        }
    }

    /**
     * 뷰페이저 자동 스크롤을 재개한다.
     */
    public final void startAutoScroll() {
        if (((BannerListItem) getItem()).templateCode == ContentType.BannerA1 && this.resumeScrollAllowed) {
            ViewPager2 viewPager2 = this.binding.pager;
            // Under touch exploration, scrolling resumes only when autoScrollPaused is true.
            // Removing before posting keeps at most one pending runnable, due 5 seconds later.
            if (!ImUtilsKt.isTouchExplorationOn(viewPager2.getContext()) || this.autoScrollPaused) {
                kotlin.Lazy lazyRunnable = this.autoScrollRunnable;
                viewPager2.removeCallbacks((Runnable) lazyRunnable.getValue());
                viewPager2.postDelayed((Runnable) lazyRunnable.getValue(), this.autoScrollDelayMillis);
            }
        }
    }

    /**
     * ATS 로깅 데이터를 반환한다.
     * 이 ViewHolder는 null 값을 반환한다.
     *
     * @return ATSData? ATS 로깅 데이터
     */
    @Override
    public ATSData getAtsData() {
        return null;
    }

    /**
     * 인텐트 처리기를 반환한다.
     *
     * @return Initializer? 인텐트 처리기
     */
    @Override
    public Initializer getIntentProcessor() {
        return this.intentProcessor;
    }

    /**
     * 생명주기 소유자의 onPause 시점에 자동 스크롤을 일시 중지한다.
     *
     * @param owner 생명주기 소유자
     */
    @Override
    public void onPause(androidx.lifecycle.LifecycleOwner owner) {
        stopAutoScroll();
    }

    /**
     * 생명주기 소유자의 onResume 시점에 자동 스크롤을 재개하고 노출 정보를 전달한다.
     *
     * @param owner 생명주기 소유자
     */
    @Override
    public void onResume(androidx.lifecycle.LifecycleOwner owner) {
        startAutoScroll();
        // An impression is sent on every resume, not once per bind.
        this.sectionViewModel.sendImpression(((BannerListItem) getItem()).impressionUts);
    }

    /**
     * Activity Started 시점
     */
    @Override
    public void onStart(androidx.lifecycle.LifecycleOwner owner) {
    }

    /**
     * Activity Stop 시점
     */
    @Override
    public void onStop(androidx.lifecycle.LifecycleOwner owner) {
    }

    /**
     * Activity Destoryed 시점
     */
    @Override
    public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
    }
}
