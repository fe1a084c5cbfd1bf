/*
 * Local Binder stub for the "org.android.agoo.service.IMessageService" descriptor. attachInterface
 * registers this object, so same-process queryLocalInterface calls return it directly. onTransact
 * answers three codes itself and passes every other code to Binder. Code 2 starts a probe task on
 * a thread pool, code 1 replies with the int 1, and the standard interface-descriptor transaction
 * returns the descriptor string.
 */
package messageservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.taobao.accs.common.ThreadPoolExecutorFactory;
import com.taobao.accs.internal.ServiceImpl;
import com.taobao.accs.utl.ALog;

public final class MessageServiceStub extends Binder implements IInterface
{
    public final ServiceImpl service;

    public MessageServiceStub(ServiceImpl serviceImpl)
    {
        super();
        service = serviceImpl;
        attachInterface(this, "org.android.agoo.service.IMessageService");
    }

    public final IBinder asBinder()
    {
        return this;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch(code)
        {
        default:
            return super.onTransact(code, data, reply, flags);

        case 2: // '\002'
            // enforceInterface throws SecurityException when the caller's interface token differs
            // from this descriptor.
            data.enforceInterface("org.android.agoo.service.IMessageService");
            ALog.d("ServiceImpl", "ReceiverImpl probeTaoBao begin......messageServiceBinder [probe]", new Object[0]);
            // The d_2 task runs on a pool thread, so the reply below is written without waiting
            // for the probe to finish.
            ThreadPoolExecutorFactory.execute(new com.taobao.accs.internal.d_2(this));
            reply.writeNoException();
            return true;

        case 1: // '\001'
            data.enforceInterface("org.android.agoo.service.IMessageService");
            reply.writeNoException();
            // Reads no arguments and always answers 1.
            reply.writeInt(1);
            return true;

        // Interface descriptor query
        case 1598968902: 
            reply.writeString("org.android.agoo.service.IMessageService");
            // After the break, the method falls through to the return true below.
            break;
        }
        return true;
    }
}
