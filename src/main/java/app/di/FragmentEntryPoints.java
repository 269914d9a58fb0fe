package app.di;

/**
 * The injection hooks that the Hilt fragment and dialog bases cast their fragment component to
 * (each base calls one of them once, on first attach). ActivityRetainedComponentImpl implements
 * them all; no fragment has injected fields, so each hook has nothing to set.
 */
public interface FragmentEntryPoints extends
        app.business.ui.FragmentInjector,
        app.business.ui.Refreshable,
        app.decoration.FragmentInjector,
        app.decoration.Refreshable,
        app.guild.Reloadable,
        app.home.ui.HomeFragment4Injector,
        app.home.ui.PartyListFragmentInjector,
        app.level.ui.FragmentInjector,
        app.rank.Loadable,
        app.rank.Refreshable,
        app.relationship.Injectable,
        app.relationship.ComponentInjector,
        app.relationship.Reloadable2,
        app.room.create.Injectable,
        app.room.listener.RoomFragmentInjector,
        app.room.rank.FragmentInjector,
        app.room.rank.Loadable,
        app.room.rank.Refreshable,
        app.room.rank.Reloadable,
        app.room.rank.Reloadable2,
        app.square.Injectable,
        app.wallet2.FragmentInjector,
        message.interaction.InteractionInjector {
}
