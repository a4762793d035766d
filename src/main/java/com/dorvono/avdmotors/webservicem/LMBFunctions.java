/*
 * Groups generic callback interfaces for zero-, one- and two-argument functions and for zero- and
 * one-argument actions; only IFunc declares a checked exception.
 */
package com.dorvono.avdmotors.webservicem;

public class LMBFunctions {
    public interface IFunc<Res> {

        Res Func() throws Exception;
    }

    public interface IFunc2<T1, T2, Res> {
        Res Func(T1 arg1, T2 arg2);
    }
    public interface IFunc1<T1, Res> {
        Res Func(T1 arg1);
    }

    public interface IAction {
        void Action();
    }

    public interface IAction1<T1> {
        void Action(T1 arg1);
    }
}
