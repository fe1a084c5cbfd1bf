@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ebay.kr.mage.arch.list

import android.view.ViewGroup
import logging.AppLogger
import kotlin.reflect.KClass

/**
 * [MageAdapter]에 사용할 ViewHolder 매핑 컬렉션.
 *
 * [map] 으로 매퍼를 등록하면 각 [ListItem]의 뷰 타입 체크 결과에 따라
 * 해당 ViewHolder 팩토리가 선택된다.
 */
public class ViewHolderFactory @PublishedApi internal constructor() {

    /**
     * 단일 매퍼 — ViewHolder 클래스, 타입체크 람다, 팩토리 람다를 묶습니다.
     */
    @PublishedApi
    internal inner class Mapper(
        val clazz: KClass<out MageViewHolder<out ListItem<*>>>,
        val predicate: (ListItem<*>?) -> Boolean,
        val creator: (ViewGroup) -> MageViewHolder<out ListItem<*>>
    )

    /**
     * The mapper under the argument names its callers write: the holder class (`viewHolderClass`,
     * `Kclass`, `type`, `clazz`), the item test (`condition`, `applier`, `filter`, `predicate`,
     * `isInstance`) and the holder's maker (`factory`, `viewHolderProvider`, `create`, `creator`,
     * `boundViewHolderFactory`), whose holder is handed on as a holder
     * of any item. A call with the constructor's names reaches the constructor.
     */
    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    @kotlin.internal.LowPriorityInOverloadResolution
    internal fun <VH : MageViewHolder<out ListItem<*>>> Mapper(
        viewHolderClass: KClass<out VH>? = null,
        Kclass: KClass<out VH>? = null,
        type: KClass<out VH>? = null,
        clazz: KClass<out VH>? = null,
        isInstance: ((ListItem<*>?) -> Boolean)? = null,
        condition: ((ListItem<*>?) -> Boolean)? = null,
        applier: ((ListItem<*>?) -> Boolean)? = null,
        filter: ((ListItem<*>?) -> Boolean)? = null,
        predicate: ((ListItem<*>?) -> Boolean)? = null,
        factory: ((ViewGroup) -> VH)? = null,
        viewHolderProvider: ((ViewGroup) -> VH)? = null,
        create: ((ViewGroup) -> VH)? = null,
        creator: ((ViewGroup) -> VH)? = null,
        boundViewHolderFactory: ((ViewGroup) -> VH)? = null,
    ): Mapper {
        val holderClass = requireNotNull(viewHolderClass ?: Kclass ?: type ?: clazz) { "A mapper needs its holder class" }
        val test = requireNotNull(condition ?: applier ?: filter ?: predicate ?: isInstance) { "A mapper needs its item test" }
        val maker = requireNotNull(factory ?: viewHolderProvider ?: create ?: creator ?: boundViewHolderFactory) { "A mapper needs its holder maker" }
        return Mapper(clazz = holderClass, predicate = test, creator = { maker(it) as MageViewHolder<ListItem<*>> })
    }

    /** The mapper under the names an adapter's own factory writes: holder class, item test, holder maker. */
    @Suppress("UNCHECKED_CAST")
    internal fun <VH : MageViewHolder<out ListItem<*>>> ViewHolderType(
        vhClazz: KClass<out VH>,
        predicate: (ListItem<*>?) -> Boolean,
        creator: (ViewGroup) -> VH,
    ): Mapper = Mapper(clazz = vhClazz, predicate = predicate, creator = { creator(it) as MageViewHolder<ListItem<*>> })

    /** The mapper under the name a nested list's holder writes (the sort sheet's row): holder class, item test, holder maker. */
    @Suppress("UNCHECKED_CAST", "FunctionName")
    internal fun <VH : MageViewHolder<out ListItem<*>>> ListItem(
        clazz: KClass<out VH>,
        predicate: (ListItem<*>?) -> Boolean,
        creator: (ViewGroup) -> VH,
    ): Mapper = Mapper(clazz = clazz, predicate = predicate, creator = { creator(it) as MageViewHolder<ListItem<*>> })

    /** The mapper under the names a screen's spec writes: holder class, item test, holder producer. */
    @Suppress("UNCHECKED_CAST")
    internal fun <VH : MageViewHolder<out ListItem<*>>> ViewHolderSpec(
        holderClass: KClass<out VH>,
        predicate: (ListItem<*>?) -> Boolean,
        holderProducer: (ViewGroup) -> VH,
    ): Mapper = Mapper(clazz = holderClass, predicate = predicate, creator = { holderProducer(it) as MageViewHolder<ListItem<*>> })

    /** Registers this mapper after the ones already there (`+spec` in the factory's block). */
    internal operator fun Mapper.unaryPlus() = addMapper(this)

    /** Registers [type] after the mappers already there. */
    internal fun register(type: Mapper) = addMapper(type)

    private val mappers = ArrayList<Mapper>()

    public fun createViewHolder(viewTypeIndex: Int, parent: ViewGroup): MageViewHolder<ListItem<*>> {
        /**
         * viewTypeIndex is a mapper's position in registration order, as returned by
         * findMapperIndex. -1 or any unregistered index throws IndexOutOfBoundsException.
         */
        return mappers[viewTypeIndex].creator.invoke(parent) as MageViewHolder<ListItem<*>>
    }

    /** 주어진 [item]에 대응되는 매퍼 인덱스를 반환합니다. 없으면 -1. */
    public fun findMapperIndex(item: ListItem<*>?): Int {
        // The first match wins. For the same Item type, a mapper with a narrower additionalChecker
        // must be registered before a broader one. The result is -1 when nothing matches.
        val index = mappers.indexOfFirst { it.predicate.invoke(item) }
        if (index == -1) {
            AppLogger.error(IllegalStateException("Mapper for [${item?.javaClass?.name}] is not registered."))
        }
        return index
    }

    /** 지정한 [index]의 매퍼에 연결된 ViewHolder 클래스를 반환합니다. */
    public fun getViewHolderClass(index: Int): KClass<out MageViewHolder<*>> {
        return mappers[index].clazz
    }

    /** 매퍼를 등록합니다. [map] 에서 호출됩니다. */
    @PublishedApi
    internal fun addMapper(mapper: Mapper) {
        mappers.add(mapper)
    }

    /**
     * [Item] 타입을 [VH] ViewHolder 로 렌더링한다는 매핑을 등록합니다.
     *
     * 타입체크는 `item is Item` 이며, [additionalChecker] 로 동일 [Item] 타입의 항목을 추가 분기할 수 있습니다.
     *
     * @param additionalChecker 기본 [Item] 타입 체크 외에 추가 조건(필터 등). 기본값은 항상 true.
     * @param factory 해당 타입을 렌더링할 ViewHolder 생성 람다.
     */
    public inline fun <reified Item : ListItem<*>, reified VH : MageViewHolder<out Item>> map(
        noinline additionalChecker: (item: Item) -> Boolean = { true },
        noinline factory: (parent: ViewGroup) -> VH
    ) {
        val clazz = VH::class
        addMapper(
            Mapper(
                clazz = clazz,
                predicate = { it is Item && additionalChecker.invoke(it) },
                creator = { factory.invoke(it) as MageViewHolder<ListItem<*>> }
            )
        )
    }
}
