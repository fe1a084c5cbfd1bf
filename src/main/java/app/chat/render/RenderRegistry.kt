package app.chat.render

import app.chat.factory.ChatModeCardFactory
import app.chat.factory.ChatModeMessageFactory
import app.chat.factory.EvaluationMessageFactory
import app.chat.factory.FollowerMessageFactory
import app.chat.factory.ImageLinkMessageFactory
import app.chat.factory.ImageMessageFactory
import app.chat.factory.PreviewImageMessageFactory
import app.chat.factory.ProductMessageFactory
import app.chat.factory.SystemMessageFactory
import app.chat.factory.TextMessageFactory
import app.chat.factory.TitledMessageFactory
import setup.RenderSetup
import kotlin.reflect.KClass

/**
 * Registry of render factories, keyed by message type and by render model class.
 */
object RenderRegistry {

    /**
     * Both maps use put semantics: a later registration for the same key replaces the earlier one.
     */
    private val renderersByType = mutableMapOf<Int, RenderFactory>()
    private val renderersByClass = mutableMapOf<KClass<*>, RenderFactory>()

    private var initialized = false

    /**
     * Registers all render factories once.
     */
    fun initialize() {
        // The flag is set before any registration, so a repeat call returns at once, even one made
        // while registering.
        if (initialized) return
        initialized = true

        // RenderSetup.registered is a second, shared guard; if it is already true, this call
        // registers nothing here.
        if (RenderSetup.registered) return
        RenderSetup.registered = true

        register(TitledMessageFactory.INSTANCE, TextRenderModel::class)
        register(SystemMessageFactory.INSTANCE, SystemRenderModel::class)
        register(ImageMessageFactory.INSTANCE, ImageRenderModel::class)
        register(PreviewImageMessageFactory.INSTANCE, VideoRenderModel::class)
        register(ImageLinkMessageFactory.INSTANCE, EmojiRenderModel::class)
        register(ProductMessageFactory.INSTANCE, InteractionRenderModel::class)
        register(ChatModeCardFactory.INSTANCE, CtaRenderModel::class)
        register(ChatModeMessageFactory.INSTANCE, AnswerRenderModel::class)
        register(FollowerMessageFactory.INSTANCE, FollowRenderModel::class)
        register(EvaluationMessageFactory.INSTANCE, EvaluationRenderModel::class)
        register(TextMessageFactory.INSTANCE, RichTextRenderModel::class)
    }

    /** Registers the factories if that has not happened yet (the chat screen's message item). */
    fun ensureInitialized() = initialize()

    /** The factories by the render model class they draw. */
    val factories: Map<KClass<*>, RenderFactory> get() = renderersByClass

    /** The factory that builds the render of a message of [type] (IMMessage.cardType), or null. */
    fun factoryForType(type: Int): RenderFactory? = renderersByType[type]

    /**
     * Registers a factory under each of its types and under the model class.
     */
    private fun register(factory: RenderFactory, clazz: KClass<*>) {
        // A type shared by two factories ends up with whichever is registered later in initialize.
        factory.types.forEach { type ->
            renderersByType[type as Int] = factory
        }
        renderersByClass[clazz] = factory
    }

}
