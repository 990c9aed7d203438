/*
 * Receives sign-in connection events and passes their results to a ResultDispatcher. Once the API
 * connection connects, onConnected starts sign-in on the client with this object as the callback,
 * and connection failures are forwarded to the dispatcher. The client and callbacks fields are
 * public and left unset by the constructor, so they must be assigned before any event arrives.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Handler;

import api.ApiConnection;

import common.ConnectionOutcome;

import handlers.ApiHandler;

import internal.ClientSettings;

import java.util.Set;

import signin.ClientBuilder;
import signin.SignInClient;
import signin.SignInDefaults;

import signinservice.SignInCallbacksStub;

public final class SignInCallbacks extends SignInCallbacksStub implements ApiConnection.ConnectionListener, ApiConnection.FailureListener {

    public static final ClientBuilder DEFAULT_TIMER = SignInDefaults.CLIENT_BUILDER;

    public final Handler handler;
    public final Context context;
    public final ClientSettings clientSettings;
    public final Set scopes;
    public final ClientBuilder clock;
    public SignInClient client;
    public ResultDispatcher callbacks;

    public SignInCallbacks(Context context, ApiHandler handler, ClientSettings clientSettings)
    {
        super(1);
        // Registers this object under the descriptor so queryLocalInterface in the same process
        // returns it rather than a proxy.
        this.attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        scopes = clientSettings.scopes;
        clock = DEFAULT_TIMER;
    }


    @Override
    public void onConnectionSuspended(int cause)
    {
        ResultDispatcher callbacks = this.callbacks;

        // Looks up the dispatcher's connection in its owner's map by registry key; with no
        // connection there is nothing to notify.
        ClientConnection clientConnection = ((ClientConnection)callbacks.owner.connections.get(callbacks.registry));
        if (clientConnection == null) {
            return;
        }


        // A connection waiting to resume treats the suspension as a failure with code 17 and is
        // not told of the suspension itself.
        if (clientConnection.resumePending) {
            clientConnection.handleFailure(new ConnectionOutcome(17, null, null));
            return;
        }

        clientConnection.onConnectionSuspended(cause);

        return;
    }

    @Override
    public void onConnected()
    {
        // Uses this object as the sign-in callback, so client must already be set when the
        // connection comes up.
        client.signIn(this);
    }

    @Override
    public void onConnectionFailed(ConnectionOutcome result)
    {
        callbacks.deliver(result);
    }
}
