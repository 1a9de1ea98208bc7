/*
 * Defines a wire block that shares its space with one half of a slab, marked TOP or BOTTOM by the
 * HALF property. Collision, selection and ray tracing each combine a slab box for that half with a
 * wire-shaped box: a bottom half raises the wire onto its slab, and a top half keeps the parent's
 * wire boxes under the upper slab. checkWireConnectPossible looks at the blocks around two
 * positions and decides whether an incoming wire may link to a face position on the same level,
 * one level up or one level down. Several queries answer by half alone: func_185481_k and
 * isFullyOpaque hold only for TOP, and func_193383_a reports a solid face only on the slab's outer
 * side.
 */
package Blocks;

import com.google.common.collect.Lists;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMixedWireHalf extends BlockMixedWire 
{
	/**
	 * Its values serialize as "top" and "bottom", the names held by EnumBlockHalf.
	 */
	public static final PropertyEnum<EnumBlockHalf> HALF = PropertyEnum.<EnumBlockHalf>func_177709_a("half", EnumBlockHalf.class);
    /**
     * Wire boxes raised to rest on a bottom slab, spanning y 8/16 to 9/16. Index bit 1 stretches
     * the box to the south edge (maxZ 16/16), bit 2 to the west edge (minX 0), bit 4 to the north
     * edge (minZ 0) and bit 8 to the east edge (maxX 16/16); a clear bit keeps the 3/16 or 13/16
     * bound. Example: index 5 = 1|4 gives z 0 to 1 with x 3/16 to 13/16, a north-south strip.
     */
    protected static final AxisAlignedBB[] REDSTONE_WIRE_HALF_AABB;
    
    static 
    {
    	REDSTONE_WIRE_HALF_AABB = new AxisAlignedBB[] 
    		{
            new AxisAlignedBB(3D/16D, 1D/2D, 3D/16D, 13D/16D, 9D/16D, 13D/16D), 
            new AxisAlignedBB(3D/16D, 1D/2D, 3D/16D, 13D/16D, 9D/16D, 16D/16D), 
            new AxisAlignedBB(0D/16D, 1D/2D, 3D/16D, 13D/16D, 9D/16D, 13D/16D), 
            new AxisAlignedBB(0D/16D, 1D/2D, 3D/16D, 13D/16D, 9D/16D, 16D/16D), 
            new AxisAlignedBB(3D/16D, 1D/2D, 0D/16D, 13D/16D, 9D/16D, 13D/16D), 
            new AxisAlignedBB(3D/16D, 1D/2D, 0D/16D, 13D/16D, 9D/16D, 16D/16D), 
            new AxisAlignedBB(0D/16D, 1D/2D, 0D/16D, 13D/16D, 9D/16D, 13D/16D), 
            new AxisAlignedBB(0D/16D, 1D/2D, 0D/16D, 13D/16D, 9D/16D, 16D/16D), 
            new AxisAlignedBB(3D/16D, 1D/2D, 3D/16D, 16D/16D, 9D/16D, 13D/16D),
            new AxisAlignedBB(3D/16D, 1D/2D, 3D/16D, 16D/16D, 9D/16D, 16D/16D),
            new AxisAlignedBB(0D/16D, 1D/2D, 3D/16D, 16D/16D, 9D/16D, 13D/16D),
            new AxisAlignedBB(0D/16D, 1D/2D, 3D/16D, 16D/16D, 9D/16D, 16D/16D),
            new AxisAlignedBB(3D/16D, 1D/2D, 0D/16D, 16D/16D, 9D/16D, 13D/16D),
            new AxisAlignedBB(3D/16D, 1D/2D, 0D/16D, 16D/16D, 9D/16D, 16D/16D),
            new AxisAlignedBB(0D/16D, 1D/2D, 0D/16D, 16D/16D, 9D/16D, 13D/16D),
            new AxisAlignedBB(0D/16D, 1D/2D, 0D/16D, 16D/16D, 9D/16D, 16D/16D)
            };	
    }
	
	/**
	 * The parent constructor runs first; the default state then gets HALF = BOTTOM, so a new state
	 * has a half before placement sets one.
	 */
	public BlockMixedWireHalf(Material materialIn) 
	{
		super(materialIn);
		
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(HALF, EnumBlockHalf.BOTTOM));  
        func_149713_g(0);
	}
	
	/**
	 * Adds two boxes. When isActualState is false, the state is first refreshed through
	 * func_176221_a so that the wire index reflects the neighbours. TOP adds a box from the
	 * parent's REDSTONE_WIRE_AABB plus the upper slab (y 0.5 to 1). BOTTOM adds a raised box from
	 * REDSTONE_WIRE_HALF_AABB plus the lower slab (y 0 to 0.5). The index from func_185699_x picks
	 * from 16 entries, so it must stay within 0 to 15.
	 */
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB axisIn, List<AxisAlignedBB> list, @Nullable Entity entityIn, boolean isActualState)
    {
        if (!isActualState)
        {
            state = func_176221_a(state, worldIn, pos);
        }
        
        if (state.func_177229_b(HALF) == EnumBlockHalf.TOP)
        {
	        func_185492_a(pos, axisIn, list, REDSTONE_WIRE_AABB[func_185699_x(state.func_185899_b(worldIn, pos))]);
	        func_185492_a(pos, axisIn, list, new AxisAlignedBB(0D/16D, 8D/16D, 0D/16D, 16D/16D, 16D/16D, 16D/16D));
        }
        else
        {
            func_185492_a(pos, axisIn, list, REDSTONE_WIRE_HALF_AABB[func_185699_x(state.func_185899_b(worldIn, pos))]);
            func_185492_a(pos, axisIn, list, new AxisAlignedBB(0D/16D, 0D/16D, 0D/16D, 16D/16D, 8D/16D, 16D/16D));
        }
    }
	
	/**
	 * Gives a single half-block box chosen by HALF; a state of any other block gets
	 * field_185505_j.
	 */
	@Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        if (state.func_177230_c() == this)
        {
        	if (state.func_177229_b(HALF) == EnumBlockHalf.TOP)
        		return new AxisAlignedBB(0D/16D, 8D/16D, 0D/16D, 16D/16D, 16D/16D, 16D/16D);
        	else
        		return new AxisAlignedBB(0D/16D, 0D/16D, 0D/16D, 16D/16D, 8D/16D, 16D/16D);
        }
        else        
        {
            return field_185505_j;
        }
    }
	
	/**
	 * A bottom half asked about the UP side gives 0; every other case defers to the parent.
	 */
	@Override
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
		if (blockState.func_177230_c() == this && blockState.func_177229_b(HALF) == EnumBlockHalf.BOTTOM &&
				side == EnumFacing.UP)
			return 0;
		return super.func_180656_a(blockState, blockAccess, pos, side);
    }
	
    /**
     * True only for TOP; BOTTOM gives false.
     */
    public boolean func_185481_k(IBlockState state)
    {
		if (state.func_177229_b(HALF) == EnumBlockHalf.TOP)
			return true;
		return false;
    }
	
    /**
     * Same rule as func_185481_k: only TOP is true.
     */
    public boolean isFullyOpaque(IBlockState state)
    {
		if (state.func_177229_b(HALF) == EnumBlockHalf.TOP)
			return true;
		return false;
    }
	
	/**
	 * False for every state, whatever its half.
	 */
	@Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
	
	//Check if blocks are a mixed wire block and are opposite parts of the same full block
	public static boolean checkAlternateHalfPos(World worldIn, BlockPos pos1, BlockPos pos2)
	{
 		// Both positions must hold this class or a subclass. The result is then true only when the
 		// halves differ: TOP with BOTTOM is true, BOTTOM with BOTTOM is false. If either block is
 		// something else, the result is false.
 		IBlockState state1 = worldIn.func_180495_p(pos1);
 		IBlockState state2 = worldIn.func_180495_p(pos2);
 		
 		if (state1.func_177230_c() instanceof BlockMixedWireHalf && state2.func_177230_c() instanceof BlockMixedWireHalf)
 		{ 			
 			return state1.func_177229_b(HALF) != state2.func_177229_b(HALF);
 		}		
 		return false;
	}
	
	//Check if a the wire at origin (the incoming wire) can try to connect to a face wire at blockpos
	public static boolean checkWireConnectPossible(IBlockAccess worldIn, BlockPos origin, BlockPos blockpos, EnumFacing side, int flag)
	{
		// Flag 0 checks the same level, 1 a climb up and 2 a drop down. Any other flag value, or
		// an origin that is neither a half nor mixed_wire, ends in false.
		IBlockState stateorigin = worldIn.func_180495_p(origin);
		IBlockState stateface = worldIn.func_180495_p(blockpos);
		boolean originIsHalf = stateorigin.func_177230_c() instanceof BlockMixedWireHalf;
		boolean originIsWire = stateorigin.func_177230_c() == BlocksInit.mixed_wire;
		boolean faceIsHalf = stateface.func_177230_c() instanceof BlockMixedWireHalf;
		boolean faceIsWire = stateface.func_177230_c() == BlocksInit.mixed_wire;
		boolean faceIsSlab = stateface.func_177230_c() instanceof BlockSlab;
		
		if (originIsHalf || originIsWire)
		{
			if (flag == 0) //None at incoming wire - only half cares if it connects to a face half/wire conectable
			{
				if (faceIsHalf || faceIsWire)
				{
					// Two halves link only when their HALF values match (TOP with TOP is true, TOP
					// with BOTTOM is false). A half with plain wire, or wire with wire, is always
					// true. A face that is neither falls through to false.
					if (originIsHalf && faceIsHalf)
						return stateorigin.func_177229_b(HALF) == stateface.func_177229_b(HALF);
					else
						return true;
				}
			}
			else if (flag == 1) //UP
			{
				IBlockState stateup = worldIn.func_180495_p(origin.func_177984_a());
				boolean upIsHalf = stateup.func_177230_c() instanceof BlockMixedWireHalf;
				boolean upIsWire = stateup.func_177230_c() == BlocksInit.mixed_wire;
				boolean upIsSlab = stateup.func_177230_c() instanceof BlockSlab;
				
				// A climb needs room above the origin: anything passing func_185915_l, any half,
				// or a bottom slab placed there blocks it.
				if ((stateup.func_185915_l() || upIsHalf || upIsSlab && stateup.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM) == false)
				{
					IBlockState statedest = worldIn.func_180495_p(blockpos.func_177984_a());
					boolean destIsHalf = statedest.func_177230_c() instanceof BlockMixedWireHalf;
					boolean destIsWire = statedest.func_177230_c() == BlocksInit.mixed_wire;
					
					// The block above the face must be a TOP half or plain wire, and the origin
					// must be a BOTTOM half or plain wire.
					if ((destIsHalf && statedest.func_177229_b(HALF) == EnumBlockHalf.TOP || destIsWire) &&
						(originIsHalf && stateorigin.func_177229_b(HALF) == EnumBlockHalf.BOTTOM || originIsWire))
					{
						// The face itself must give support: it passes func_185915_l or is any
						// slab, or it is a TOP half while the origin is also a half. Example: a
						// BOTTOM-half origin with air above, a face passing func_185915_l, and
						// mixed_wire above that face returns true.
						if (stateface.func_185915_l() || faceIsSlab) //full/slab below
							return true;						
						else if (faceIsHalf && stateface.func_177229_b(HALF) == EnumBlockHalf.TOP && originIsHalf)
							return true;
					}
				}
			}
			else if (flag == 2) //DOWN				
			{
				IBlockState statedest = worldIn.func_180495_p(blockpos.func_177977_b());
				boolean destIsHalf = statedest.func_177230_c() instanceof BlockMixedWireHalf;
				boolean destIsWire = statedest.func_177230_c() == BlocksInit.mixed_wire;
				
				// Runs only when the block below the origin is a half. It collects the horizontal
				// directions for which func_176339_d holds from the origin.
				if (worldIn.func_180495_p(origin.func_177977_b()).func_177230_c() instanceof BlockMixedWireHalf) //if it is up half, gather horizontal connections
				{
			        EnumSet<EnumFacing> enumset = EnumSet.<EnumFacing>noneOf(EnumFacing.class);

			        for(EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL)
			        {
			            if (func_176339_d(worldIn, origin, enumfacing))
			            {
			                enumset.add(enumfacing);
			            }
			        }
					
			        boolean destConnectable = destIsWire || statedest.func_177230_c() instanceof BlockMixedWireHalf && statedest.func_177229_b(HALF) == EnumBlockHalf.BOTTOM;
					// True when the block below the face is wire or a BOTTOM half, and the origin
					// already points toward side but toward neither of the facings func_176735_f
					// and func_176746_e derive from side. If either of those is in the set, this
					// test fails.
					if (destConnectable && enumset.contains(side) && !enumset.contains(side.func_176735_f()) && !enumset.contains(side.func_176746_e())) //check for existing wire in this face with no sides to connect/guide	
					{
						return true;
					}	
					// Otherwise, wire or a TOP half below the face returns false before the
					// open-space test.
					if (destIsWire || statedest.func_177230_c() instanceof BlockMixedWireHalf && statedest.func_177229_b(HALF) == EnumBlockHalf.TOP) //wire or top half below the face
					{
						return false;
					}
				}
				
				// The face must be open: not passing func_185915_l, not a half, and not a bottom
				// slab. A BOTTOM-half origin then gets false. Below the face, a BOTTOM half or
				// wire gives true, and anything else reaches the final false.
				if ((stateface.func_185915_l() || faceIsHalf || faceIsSlab && stateface.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM) == false) //open space at the face
				{
					if (originIsHalf && stateorigin.func_177229_b(HALF) == EnumBlockHalf.BOTTOM)
						return false;
					if (destIsHalf && statedest.func_177229_b(HALF) == EnumBlockHalf.BOTTOM || destIsWire)
						return true;
				}
			}	
		}
		
		return false;
	}
	
	@Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // Drawn in the cutout layer.
        return BlockRenderLayer.CUTOUT;
    }
	
	public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
	{
		// Returns the state's func_185914_p result, whatever the world, position or face.
		if (state.func_185914_p() == true)
			return true;
		
		return false;
	}
	
	@Override
    public boolean func_149686_d(IBlockState state) //isFullCube
    {
        // False for every state.
        return false;
    }
	
	/**
	 * Refreshes the state, then traces the same two boxes that the collision method uses, one
	 * trace per box.
	 */
	@Nullable
    public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end)
    {
        List<RayTraceResult> list = Lists.<RayTraceResult>newArrayList();
        blockState = this.func_176221_a(blockState, worldIn, pos);
        
        if (blockState.func_177229_b(HALF) == EnumBlockHalf.TOP)
        {	
	        list.add(this.func_185503_a(pos, start, end, REDSTONE_WIRE_AABB[func_185699_x(blockState.func_185899_b(worldIn, pos))]));
	        list.add(this.func_185503_a(pos, start, end, new AxisAlignedBB(0D/16D, 8D/16D, 0D/16D, 16D/16D, 16D/16D, 16D/16D)));
        }
        else
        {
        	list.add(this.func_185503_a(pos, start, end, REDSTONE_WIRE_HALF_AABB[func_185699_x(blockState.func_185899_b(worldIn, pos))]));
            list.add(this.func_185503_a(pos, start, end, new AxisAlignedBB(0D/16D, 0D/16D, 0D/16D, 16D/16D, 8D/16D, 16D/16D)));
        }

        RayTraceResult bestResult = null;
        double bestDistance = 0.0D;

        // Keeps the hit with the largest func_72436_e value against end. The threshold starts at
        // 0, so a hit whose value is 0 is never picked. If both traces miss, the result is null.
        for (RayTraceResult raytraceresult : list)
        {
            if (raytraceresult != null)
            {
                double distance = raytraceresult.field_72307_f.func_72436_e(end);

                if (distance > bestDistance)
                {
                    bestResult = raytraceresult;
                    bestDistance = distance;
                }
            }
        }

        return bestResult;
    }
	
	/**
	 * The name string serves both as toString and as func_176610_l.
	 */
	public static enum EnumBlockHalf implements IStringSerializable
	{
		TOP("top"),
		BOTTOM("bottom");
		
        private final String name;

        private EnumBlockHalf(String name)
        {
            this.name = name;
        }

        public String toString()
        {
            return this.name;
        }

        public String func_176610_l()
        {
            return this.name;
        }
	}
	
	/**
	 * Three attach positions with lowercase names; toString routes through func_176610_l.
	 */
	enum EnumAttachPosition implements IStringSerializable
	{
	    UP("up"),
	    SIDE("side"),
	    NONE("none");

	    private final String name;

	    private EnumAttachPosition(String name)
	    {
	        this.name = name;
	    }

	    public String toString()
	    {
	        return this.func_176610_l();
	    }

	    public String func_176610_l()
	    {
	        return this.name;
	    }
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
		//mimic behaviour of the half blocks - only full sides are solid
		if ((state.func_177229_b(HALF) == EnumBlockHalf.TOP && face == EnumFacing.UP) ||
			(state.func_177229_b(HALF) == EnumBlockHalf.BOTTOM && face == EnumFacing.DOWN))
		{
			// SOLID only for a top half's UP face and a bottom half's DOWN face; every other face,
			// including the sides, is UNDEFINED.
			return BlockFaceShape.SOLID;
		}
        
	    return BlockFaceShape.UNDEFINED;
	}	
	

}
