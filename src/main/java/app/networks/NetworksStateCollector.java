/*
 * A coroutine step that collects ResultState values and mirrors the loaded networks onto the
 * fragment's switches. For each emission, invoke calls create, which builds a fresh instance and
 * stores the value in state, and then runs invokeSuspend once. Only a LoadedState does anything:
 * its AllNetworks is mapped to an AllNetworksDto, and every network item sets the checked state of
 * its matching switch from isActive. Any other state, a null DTO, a null list or a missing binding
 * leaves the switches unchanged.
 */
package app.networks;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.AllNetworksDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NetworkItemDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.NetworkItemDtoKt;
import ir.lanrodor.businessrobotandroid.presentation.network_items.view.fragments.GetAllNetworksFragment;
import ir.lanrodor.core.model.AllNetworks;
import ir.lanrodor.core.model.SocialNetworks;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.utils.CommonUtils;

import result.LoadedState;
import result.ResultState;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.databinding.FragmentGetAllNetworksBinding;

/**
 * Each emission is handled by its own instance, so the state field is never shared between two
 * emissions.
 */
public final class NetworksStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetAllNetworksFragment fragment;
    /**
     * Holds the emitted ResultState. It is set only in create and read in invokeSuspend.
     */
    public Object state;

    public NetworksStateCollector(GetAllNetworksFragment getAllNetworksFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = getAllNetworksFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NetworksStateCollector networksStateCollector = new NetworksStateCollector(this.fragment, continuation);
        networksStateCollector.state = obj;
        return networksStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NetworksStateCollector networksStateCollector = (NetworksStateCollector) create((ResultState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        networksStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState resultState = (ResultState) this.state;
        // Only a loaded result changes the UI. A loading or error state goes straight to returning
        // Unit.
        boolean z = resultState instanceof LoadedState;
        Unit unit = Unit.INSTANCE;
        if (z) {
            // The data is cast to AllNetworks before mapping, so a LoadedState holding anything
            // else throws ClassCastException here.
            AllNetworksDto allNetworksDto = NetworkItemDtoKt.mapToAllNetworksDto((AllNetworks) ((LoadedState) resultState).data);
            int defaultInt = GetAllNetworksFragment.DEFAULT_INT;
            GetAllNetworksFragment getAllNetworksFragment = this.fragment;
            getAllNetworksFragment.getClass();
            // A null DTO or a null network list ends the step without touching any switch.
            if (allNetworksDto != null) {
                List<NetworkItemDto> networks = allNetworksDto.getNetworks();
                if (networks != null) {
                    // The capacity hint is the list size, so a list of 11 networks reserves 11
                    // slots.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(networks, 10));
                    for (NetworkItemDto networkItemDto : networks) {
                        // The binding is read again for each item. If it is null, for example when
                        // the fragment has no view, that item's switch is skipped but the loop
                        // still runs to the end.
                        FragmentGetAllNetworksBinding binding = getAllNetworksFragment.binding;
                        if (binding != null) {
                            // Reflect each network's active flag on its switch
                            SocialNetworks networkName = networkItemDto.getNetworkName();
                            // A null network name makes this enum switch throw
                            // NullPointerException. Items come in list order, so a duplicate name
                            // ends with the last item's flag: TELEGRAM active and then TELEGRAM
                            // inactive leaves the switch unchecked.
                            switch (networkName) {
                                case WHATSAPP:
                                    binding.switchWhatsapp.setChecked(networkItemDto.isActive());
                                    break;
                                case WHATSAPP_BUSINESS:
                                    binding.switchWhatsappBusiness.setChecked(networkItemDto.isActive());
                                    break;
                                case TELEGRAM:
                                    binding.switchTelegram.setChecked(networkItemDto.isActive());
                                    break;
                                case SOROUSH_PLUS:
                                    binding.switchSoroush.setChecked(networkItemDto.isActive());
                                    break;
                                case INSTAGRAM:
                                    binding.switchInstagram.setChecked(networkItemDto.isActive());
                                    break;
                                case RUB_X:
                                    binding.switchRubx.setChecked(networkItemDto.isActive());
                                    break;
                                case EITAA:
                                    binding.switchEita.setChecked(networkItemDto.isActive());
                                    break;
                                case DIVAR:
                                    binding.switchDivar.setChecked(networkItemDto.isActive());
                                    break;
                                case KAIZALA:
                                    binding.switchKaizala.setChecked(networkItemDto.isActive());
                                    break;
                                case BALE:
                                    binding.switchBale.setChecked(networkItemDto.isActive());
                                    break;
                                case SMS_APPLICATION:
                                    binding.switchSms.setChecked(networkItemDto.isActive());
                                    break;
                                // ALL_NETWORKS, OTHER and any other constant have no switch, so
                                // those items change nothing.
                                default:
                                    break;
                            }
                        }
                        arrayList.add(unit);
                    }
                }
            }
        }
        return unit;
    }
}
