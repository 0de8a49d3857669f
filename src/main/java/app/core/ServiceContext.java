/*
 * Bundles a request context and a set of service collaborators into one object whose public final
 * fields are assigned once in the constructor and never changed afterwards. The object can then be
 * passed around as a single handle to all of them.
 */
package app.core;

public final class ServiceContext {

    public final RequestContext requestContext;

    public final Dispatcher dispatcher;
    public final Encoder encoder;
    public final Decoder decoder;
    public final Registry registry;
    public final Settings settings;
    public final Monitor monitor;
    public final Cache cache;
    public final Clock clock;
    public final Parser parser;
    public final Validator validator;
    public final Executor executor;
    public final Handler handler;
    public final Formatter formatter;
    public final Logger logger;
    public final Listener listener;
    public final Reporter reporter;
    public final Session session;
    public final Transport transport;

    /**
     * Callers must follow this parameter order, which differs from the field declaration order. No
     * argument is checked for null, so a null goes straight into the matching field.
     */
    public ServiceContext(
            final RequestContext requestContext,
            final Session session,
            final Settings settings,
            final Logger logger,
            final Cache cache,
            final Executor executor,
            final Clock clock,
            final Listener listener,
            final Registry registry,
            final Handler handler,
            final Decoder decoder,
            final Encoder encoder,
            final Transport transport,
            final Parser parser,
            final Formatter formatter,
            final Validator validator,
            final Dispatcher dispatcher,
            final Reporter reporter,
            final Monitor monitor,
            final Options options)
    {

        // Each assignment copies the reference as given, so this context shares, rather than owns,
        // these objects with whoever built it.
        this.requestContext = requestContext;
        this.session = session;
        this.settings = settings;
        this.logger = logger;
        this.cache = cache;
        this.executor = executor;
        this.clock = clock;
        this.listener = listener;
        this.registry = registry;
        this.handler = handler;
        this.decoder = decoder;
        this.encoder = encoder;
        this.transport = transport;
        this.parser = parser;
        this.formatter = formatter;
        this.validator = validator;
        this.dispatcher = dispatcher;
        this.reporter = reporter;
        this.monitor = monitor;
    }
}
