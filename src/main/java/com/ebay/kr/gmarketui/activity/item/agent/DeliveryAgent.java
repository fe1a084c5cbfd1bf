/*
 * Holds the delivery state for one item detail: the section's delivery options, which option is
 * chosen, and the installation-service flag, group seq and chosen branch. Both constructors call
 * reset, so an option is chosen from the start: the first entry of SelectDisplays, or
 * BasicDisplayDeliveryInfo when that list is empty. chooseDeliveryOption replaces the choice by
 * matching a name, and getChosenDeliveryOption and isPickUp read it back. Branch seq and name are
 * set separately and reset never clears them.
 */
package com.ebay.kr.gmarketui.activity.item.agent;

import android.text.TextUtils;

import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.GoodsBasicSection;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.GoodsDeliverySection;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.GoodsDeliverySelectDisplay;

import common.ImageUrlCollection;

/**
 * 상세 ONE 배송관련 에이전트
 *
 */
public final class DeliveryAgent
{
    /**
     * 배송 섹션 데이터
     */
    private GoodsDeliverySection mDeliverySection;

    /**
     * 선택한 배송정책
     */
    private GoodsDeliverySelectDisplay mChosenDeliveryOption;

    /**
     * 설치서비스 여부
     */
    private boolean mIsMount;
    /**
     * Installation group seq taken from the basic section; it is 0 when the agent is built without
     * one.
     */
    private long mMountGroupSeq;

    /**
     * Set only through chooseMountBranchName and chooseMountBranchSeq, independently of each
     * other, and left unchanged by reset.
     */
    private String mChosenMountBranchName;
    private long mChosenMountBranchSeq;

    /**
     * Public and not final, so any caller can reassign this shared label for every instance.
     */
    public static String INITIAL_OPTION_TEXT = "배송비 결제";

    public DeliveryAgent(GoodsDeliverySection deliverySection, GoodsBasicSection basicSection)
    {
        mDeliverySection = deliverySection;
        mIsMount = basicSection.IsMountService;
        mMountGroupSeq = basicSection.MountGroupSeq;

        // Must run after mDeliverySection is assigned, because reset reads SelectDisplays and
        // BasicDisplayDeliveryInfo from it.
        reset();
    }

    /**
     * 설치 서비스를 지원 않는 상품생성시 해당 생성자 사용.
     */
    public DeliveryAgent(GoodsDeliverySection deliverySection)
    {
        mDeliverySection = deliverySection;
        mIsMount = false;
        mMountGroupSeq = 0;
        reset();
    }

    public final ImageUrlCollection<GoodsDeliverySelectDisplay> getDeliveryOptions()
    {
        return mDeliverySection.SelectDisplays;
    }

    /**
     * A null name clears the choice, so isChosenDeliveryOption then returns false; otherwise the
     * result of searching SelectDisplays for an option whose Name equals name is stored.
     */
    public final void chooseDeliveryOption(final String name)
    {
        if (name == null)
        {
            mChosenDeliveryOption = null;
            return;
        }

        mChosenDeliveryOption = mDeliverySection.SelectDisplays.find(new ImageUrlCollection.Checker<GoodsDeliverySelectDisplay>()
        {
            @Override
            public boolean check(GoodsDeliverySelectDisplay item)
            {
                if (item.Name.equals(name))
                {
                    return true;
                }

                return false;
            }
        });
    }

    public final void reset()
    {
        // This check and the next are exclusive: an empty or missing list falls back to the basic
        // delivery info, while a non-empty list always picks its first entry.
        if (ImageUrlCollection.isEmpty(mDeliverySection.SelectDisplays))
        {
            // 선택할 배송옵션이 없는 경우.
            mChosenDeliveryOption = mDeliverySection.BasicDisplayDeliveryInfo;
        }

        if(!ImageUrlCollection.isEmpty(mDeliverySection.SelectDisplays))
        {
            mChosenDeliveryOption = mDeliverySection.SelectDisplays.get(0); // 0번째 선택한다.
        }
    }

    /**
     * False when the last choice was cleared with a null name, or when reset fell back to a basic
     * delivery info that was itself null.
     */
    public final boolean isChosenDeliveryOption()
    {
        return mChosenDeliveryOption != null;
    }

    public final GoodsDeliverySelectDisplay getChosenDeliveryOption()
    {
        return mChosenDeliveryOption;
    }

    /**
     * 선택할 배송 옵션이 없는 상품인지 확인
     */
    public final boolean isOneOption()
    {
        return ImageUrlCollection.isEmpty(mDeliverySection.SelectDisplays);
    }

    /**
     * Returns true only when the chosen option's Value is exactly "W"; an empty or null Value
     * gives false.
     */
    public final boolean isPickUp()
    {
        if (!TextUtils.isEmpty(mChosenDeliveryOption.Value) && mChosenDeliveryOption.Value.equals("W"))
        {
            return true;
        }

        return false;
    }
    
    /**
     * 설치서비스 상품인지 확인
     */
    public final boolean isMount()
    {
        return mIsMount;
    }

    /**
     * 설치서비스 설치그룹 SEQ 조회.
     */
    public final long getMountGroupSeq()
    {
        return mMountGroupSeq;
    }

    public final void chooseMountBranchSeq(long seq)
    {
        mChosenMountBranchSeq = seq;
    }

    public final void chooseMountBranchName(String name)
    {
        mChosenMountBranchName = name;
    }

    public final long getMountBranchSeq()
    {
        return mChosenMountBranchSeq;
    }

    public final String getMountBranchName()
    {
        return mChosenMountBranchName;
    }
}
