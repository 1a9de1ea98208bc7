/*
 * Makes the half wire into a stone-slab variant whose state carries the stone slab type, HALF and
 * the inherited direction properties. Metadata stores only the type (low three bits) and the half
 * (bit 8), so the directions return to their defaults on decoding. On the server, a neighbour
 * change that fails func_176196_c turns the block into a top stone slab or clears it. Harvesting
 * is deferred: removedByPlayer leaves the block in place, and func_180657_a ray traces the
 * player's view to pick which half to break. Breaking the upper part of a top half leaves plain
 * mixed_wire and carries over the TileEntityPower value. getDrops adds the slab item only when bit
 * 0 of fortune is clear.
 */
package Blocks;

import TileEntity.TileEntityPower;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStoneSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMixedWireStone extends BlockMixedWireHalf
{
    /**
     * Its own property named "variant" over BlockStoneSlab.EnumType, created here as a separate
     * instance.
     */
    public static final PropertyEnum<BlockStoneSlab.EnumType> VARIANT = PropertyEnum.<BlockStoneSlab.EnumType>func_177709_a("variant", BlockStoneSlab.EnumType.class);

    public BlockMixedWireStone()
    {
        super(Material.field_151576_e);
        
        func_149711_c(2.0F);
        func_149752_b(10.0F);
        func_149672_a(SoundType.field_185851_d);
    }
	
    /**
     * The map colour follows the stone type.
     */
    public MapColor getMapColor(IBlockState state)
    {
        return state.func_177229_b(VARIANT).func_181074_c();
    }
	
    public IProperty<?> getVariantProperty()
    {
        return VARIANT;
    }

    public Comparable<?> getTypeForItem(ItemStack stack)
    {
        // Only the low three bits of the item damage pick the type, so damage 9 and damage 1 give
        // the same type.
        return BlockStoneSlab.EnumType.func_176625_a(stack.func_77960_j() & 7);
    }
    
    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
    	// Runs only on the server side. If func_176196_c fails at pos, the block drops with 1 and
    	// becomes a top stone slab, or is cleared; otherwise nearby redstone is updated.
    	if (!worldIn.field_72995_K)       
	        {
	            if (!this.func_176196_c(worldIn, pos))
	            {
	            	//When breaking a block from the bottom, act like it broke from the top.
	            	func_176226_b(worldIn, pos, state, 1);
	            	
	            	if (state.func_177230_c() instanceof BlockMixedWireStone)
	            	{
	            		IBlockState newState = Blocks.field_150333_U.func_176223_P().func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.TOP).func_177226_a(BlockStoneSlab.field_176556_M, state.func_177229_b(BlockStoneSlab.field_176556_M));
	            		worldIn.func_175656_a(pos, newState);
	            	}
	            	else
	            	{
	            		worldIn.func_175698_g(pos);
	            	}
	            }
	            else
	            {
	            	this.updateSurroundingRedstone(worldIn, pos, state);
	            }
	        }
    }
    
    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
    	//fortune is a secret flag to have an item dropped only if applicable
        List<ItemStack> drops = super.getDrops(world, pos, state, fortune);

        // With bit 0 of fortune clear (0 or 2), one stone slab item is added, using the variant's
        // func_176624_a as its damage. Odd values such as 1 add nothing, and only mixed_wire_stone
        // qualifies.
        if ((fortune & 1) == 0)
        {
	        if (state.func_177230_c() == BlocksInit.mixed_wire_stone)
	        	drops.add(new ItemStack(Item.func_150898_a(Blocks.field_150333_U), 1, state.func_177229_b(VARIANT).func_176624_a())); //STONE_SLAB
        }	        
        return drops;
    }
    
    @Override
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
    {
    	// When willHarvest is set, this returns true without removing the block, so any change to
    	// it happens only in func_180657_a.
    	if (willHarvest) return true; // If it will harvest, delay deletion of the block until after getDrops
        return super.removedByPlayer(state, world, pos, player, willHarvest);
    }
    
    @Override
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack tool)
    {
    	//break the half the player clicked: trace their look from the eyes, 8 blocks, against this block
    	Vec3d eyes = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
    	// Traces from the eyes to 8 blocks along the look vector; hitY is the hit height within
    	// the block. Example: a hit at y = pos + 0.75 gives hitY 0.75.
    	Vec3d hit = this.func_180636_a(state, world, pos, eyes, eyes.func_178787_e(player.func_70040_Z().func_186678_a(8.0D))).field_72307_f;
    	double hitY = hit.field_72448_b - pos.func_177956_o();
        boolean isTop = state.func_177229_b(BlockMixedWireHalf.HALF) == BlockMixedWireHalf.EnumBlockHalf.TOP;
        
        // A top half hit at or above its middle loses its upper slab and becomes plain mixed_wire.
        if (isTop && hitY >= 0.5d)
    	{
        	// The present value is read before the block is replaced, then written into the
        	// TileEntityPower at pos afterwards.
        	int present = 0;
	        TileEntity tile = world.func_175625_s(pos);
	        if (tile instanceof TileEntityPower)
	        {
	            present = ((TileEntityPower) tile).getPresentFromTile();
	        }
	
	        // Passes 2, whose bit 0 is clear, so getDrops includes the slab item.
	        state.func_177230_c().func_176226_b(world, pos, state, 2);
	        world.func_175656_a(pos, BlocksInit.mixed_wire.func_176223_P());
	
	        tile = world.func_175625_s(pos);
	        if (tile instanceof TileEntityPower)
	        {
	            ((TileEntityPower) tile).setPresentToTile(present);            
	        }
	        
	        // The new block refreshes itself through updateState when it is a BlockMixedWire.
	        IBlockState newstate = world.func_180495_p(pos);
            if(newstate.func_177230_c() instanceof BlockMixedWire)
            {
            	((BlockMixedWire)newstate.func_177230_c()).updateState(world, pos, newstate);
            }
    	}
    	else if (isTop == false && hitY <= 0.5d)
    	{
    		// A bottom half hit at or below its middle drops with 0 and is cleared. A top half hit
    		// below its middle, or a bottom half hit above it, is left unchanged.
    		state.func_177230_c().func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
    	}
    }
    
    
    //Copy of BlockSlab stuff
    
	@Override
    public IBlockState func_176203_a(int meta)
    {
		// Example: meta 11 gives type 11 & 7 = 3, and 11 & 8 is nonzero, so HALF is TOP.
		IBlockState iblockstate = this.func_176223_P().func_177226_a(VARIANT, BlockStoneSlab.EnumType.func_176625_a(meta & 7));
        iblockstate = iblockstate.func_177226_a(HALF, (meta & 8) == 0 ? BlockMixedWireHalf.EnumBlockHalf.BOTTOM : BlockMixedWireHalf.EnumBlockHalf.TOP);
        return iblockstate;
    }
	
	@Override
    public int func_176201_c(IBlockState state)
    {
        // The inverse: the type's func_176624_a, plus 8 for TOP, so type 3 on top gives 11.
        int i = state.func_177229_b(VARIANT).func_176624_a();

        if (state.func_177229_b(HALF) == BlockMixedWireHalf.EnumBlockHalf.TOP)
        {
            i |= 8;
        }

        return i;
    }
    
	@Override
    protected BlockStateContainer func_180661_e()
    {
        // HALF and VARIANT are stored in metadata; the four inherited direction properties are
        // not.
        return new BlockStateContainer(this, new IProperty[] {HALF, VARIANT, NORTH, EAST, SOUTH, WEST});
    }

}
