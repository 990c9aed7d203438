package app.ads.bridge;

import b6.ResultApi;
import b6.ResultSession;

import java.util.Set;

import y5.ResultEvent;

import z5.ClientApi;

/// Listener for one registration.  `onResult` posts delivery to the owner's
/// handler; delivery looks up the registry's current entry and does nothing
/// when there is none.
public final class ResultDispatcher implements ResultApi.Listener {
    /**
     * Fields owner, config and registry are fixed at construction; only owner and registry are
     * read during delivery.
     */
    public final ResultHost owner;
    public final ClientApi.ClientConfig config;
    public final ResultRegistry registry;
    public ResultSession session = null;
    public Set listeners = null;
    public boolean active = false;

    public ResultDispatcher(ResultHost owner, ClientApi.ClientConfig config, ResultRegistry registry) {
        this.owner = owner;
        this.config = config;
        this.registry = registry;
    }

    @Override
    public void onResult(ResultEvent ev) {
        // Nothing is handled in this callback; the event is handed to the owner's handler to run
        // later.
        DeliverTask task = new DeliverTask(this, ev);
        owner.handler.post(task);
    }

    public void deliver(ResultEvent ev) {
        // The entry is looked up by this dispatcher's registry when the posted task runs, not when
        // the event arrived.
        ResultEntry e = (ResultEntry) owner.entries.get(registry);
        if (e != null) {
            e.handleResult(ev);
        }
    }
}
